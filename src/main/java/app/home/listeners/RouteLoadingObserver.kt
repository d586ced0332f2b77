/*
 * Observer that starts a new route search on RouteActivity whenever it receives true; false values
 * do nothing.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import com.elmebex.gbdtdh.ui.home.RouteActivity

/**
 * 路线页面状态观察者
 */
class RouteLoadingObserver(private val activity: RouteActivity) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        // 值为 true 时重新搜索路线
        if (isLoading == true) {
            activity.searchRoute()
        }
    }
}
