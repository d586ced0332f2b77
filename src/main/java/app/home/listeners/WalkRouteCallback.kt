/*
 * Starts walking navigation once a route search succeeds. It attaches the activity's walk
 * navigation view, shows its info panel with the activity's back listener, and starts the route
 * chosen by routeIndex.
 */
package app.home.listeners

import com.elmebex.gbdtdh.ui.home.NaviWalkActivity
import com.tencent.map.navi.TencentRouteSearchCallback
import com.tencent.map.navi.data.CalcRouteResult
import com.tencent.map.navi.data.RouteData

/**
 * 步行路线回调：路线返回后在页面的导航视图上按 routeIndex 开始导航
 */
class WalkRouteCallback(private val activity: NaviWalkActivity) : TencentRouteSearchCallback {
    /**
     * The returned routes are not read; the manager is given the index only.
     */
    override fun onRouteSearchSuccess(routes: ArrayList<RouteData>) {
        // An exception from any of the three calls is printed and dropped, and the steps after it
        // are skipped.
        try {
            activity.walkNaviManager.addNaviView(activity.walkNaviView)
            activity.walkNaviView.showNaviInfoPanel().setOnNaviInfoListener(activity.naviInfoListener)
            activity.walkNaviManager.startNavi(activity.routeIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A failed search does nothing here.
     */
    override fun onRouteSearchFailure(errorCode: Int, message: String) {
    }

    override fun onCalcRouteSuccess(result: CalcRouteResult) {
    }

    override fun onCalcRouteFailure(result: CalcRouteResult) {
    }
}
