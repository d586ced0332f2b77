/*
 * Observer on a Boolean flag: true first clears viewModel.isLoading and then calls searchRoute,
 * while false does nothing.
 */
package app.nearby.route

import androidx.lifecycle.Observer
import com.elmebex.gbdtdh.ui.near.NeeRoActivity

// 标志位为 true 时复位并重新规划路线
class RouteFlagObserver(
    private val activity: NeeRoActivity
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            activity.viewModel.isLoading.value = false
            activity.searchRoute()
        }
    }
}
