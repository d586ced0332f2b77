package app.home.listeners

import com.elmebex.gbdtdh.ui.home.HomeViewModel
import lib.callback.StateResetCallback

/**
 * 主页状态设置回调：pageIndex 设为 1
 */
class SetHomeStateOneTask(private val viewModel: HomeViewModel) : StateResetCallback {
    /**
     * Changes only pageIndex; travelMode and isLoading are left as they are.
     */
    override fun call() {
        viewModel.pageIndex.value = 1
    }
}
