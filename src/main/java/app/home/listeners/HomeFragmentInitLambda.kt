/*
 * Deferred home-screen step that starts a location request when MainActivity reports no location
 * yet, then refreshes the fragment's location state.
 */
package app.home.listeners

import app.permission.LocationHelper
import com.elmebex.gbdtdh.ui.MainActivity
import com.elmebex.gbdtdh.ui.home.HomeFragment

/**
 * HomeFragment 延迟任务：尚未定位时请求定位，然后刷新定位状态
 */
class HomeFragmentInitLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // Returns early when the fragment is detached or has no view, since requireContext would
        // throw on a detached fragment.
        if (!fragment.isAdded || fragment.view == null) return
        if (!MainActivity.hasLocation() && !MainActivity.located) {
            // 双重检查加锁创建 LocationHelper 单例
            if (LocationHelper.instance == null) {
                synchronized(LocationHelper::class.java) {
                    // The second null check inside the lock stops two callers that both passed the
                    // first check from each creating a helper.
                    if (LocationHelper.instance == null) {
                        LocationHelper.instance = LocationHelper()
                    }
                }
            }
            LocationHelper.instance!!.requestLocation(fragment.requireContext())
        }
        // Runs whether or not a location request was made above.
        fragment.refreshLocationState()
    }
}
