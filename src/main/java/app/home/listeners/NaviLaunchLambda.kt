/*
 * Opens the navigation screen that matches the route page's travel mode, passing the start and end
 * coordinates and the selected route index as intent extras. It reads state from RouteActivity and
 * its view model when it runs, not when it is created.
 */
package app.home.listeners

import android.content.Intent
import com.elmebex.gbdtdh.ui.home.NaviRideActivity
import com.elmebex.gbdtdh.ui.home.NaviWalkActivity
import com.elmebex.gbdtdh.ui.home.RouteActivity
import com.elmebex.gbdtdh.ui.navi.NeedActivity

/**
 * 路线页面导航启动任务
 */
class NaviLaunchLambda(private val activity: RouteActivity) : () -> Unit {
    override fun invoke() {
        // 按 travelMode 的值跳转驾车、骑行或步行导航页面
        if (!activity.isFinishing && !activity.isDestroyed) {
            // travelMode 0 opens driving and 1 opens riding. Any other value opens walking, null
            // included; for example, 2 gives NaviWalkActivity.
            val intent = when (activity.viewModel.travelMode.value) {
                0 -> Intent(activity, NeedActivity::class.java)
                1 -> Intent(activity, NaviRideActivity::class.java)
                else -> Intent(activity, NaviWalkActivity::class.java)
            }
            with(intent) {
                // All three target screens receive the same five extras, so their names must match
                // what each of those activities reads.
                putExtra("startLatitude", activity.startLatitude)
                putExtra("startLongitude", activity.startLongitude)
                putExtra("endLatitude", activity.endLatitude)
                putExtra("endLongitude", activity.endLongitude)
                putExtra("routeIndex", activity.selectedRouteIndex)
            }
            activity.startActivity(intent)
        }
    }
}
