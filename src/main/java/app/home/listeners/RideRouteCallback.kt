/*
 * Starts ride navigation once a route search succeeds. It attaches the activity's navigation view,
 * shows its info panel with the activity's back listener, and starts the route chosen by
 * routeIndex.
 */
package app.home.listeners

import com.elmebex.gbdtdh.ui.home.NaviRideActivity
import com.tencent.map.navi.TencentRouteSearchCallback
import com.tencent.map.navi.data.CalcRouteResult
import com.tencent.map.navi.data.RouteData

/**
 * 骑行路线回调：路线返回后在页面的导航视图上按 routeIndex 开始导航
 */
class RideRouteCallback(private val activity: NaviRideActivity) : TencentRouteSearchCallback {
    /**
     * The returned routes are not read; the manager is given the index only.
     */
    override fun onRouteSearchSuccess(routes: ArrayList<RouteData>) {
        // An exception from any of the three calls is printed and dropped, and the steps after it
        // are skipped.
        try {
            activity.naviManager.addNaviView(activity.naviView)
            activity.naviView.showNaviInfoPanel().setOnNaviInfoListener(activity.naviInfoListener)
            activity.naviManager.startNavi(activity.routeIndex)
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
