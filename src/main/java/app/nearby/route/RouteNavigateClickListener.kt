/*
 * Starts navigation from NeeRoActivity. Once both points are set and the location permission step
 * has called back, it opens one of three navigation screens chosen by viewModel.travelMode and
 * forwards the route endpoints and the selected route index as extras.
 */
package app.nearby.route

import android.content.Intent
import android.view.View
import com.elmebex.gbdtdh.ui.navi.NeedActivity
import com.elmebex.gbdtdh.ui.home.NaviRideActivity
import com.elmebex.gbdtdh.ui.home.NaviWalkActivity
import com.elmebex.gbdtdh.ui.near.NeeRoActivity
import app.permission.PermissionRequester
import lib.util.ToastUtils

/**
 * 开始导航按钮点击监听器
 * 经 PermissionRequester.requestLocationPermission 授权后跳转对应导航页面
 */
class RouteNavigateClickListener(
    private val activity: NeeRoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 起点或终点为空时提示"请先输入导航地点"，不做权限申请
        if (!activity.hasStartPoint() || !activity.hasEndPoint()) {
            ToastUtils.showToast(activity, "请先输入导航地点")
            return
        }
        // The callback returns early if the activity is finishing or destroyed. Otherwise it
        // builds the intent for the travel mode and passes the start and end coordinates plus
        // routeIndex, which RouteItemClickListener sets on a row tap.
        PermissionRequester.requestLocationPermission(
            context = activity,
            onCallback = {
                if (activity.isFinishing || activity.isDestroyed) return@requestLocationPermission
        val travelMode = activity.viewModel.travelMode.value

        val intent = when (travelMode) {
            // Mode 0 opens NeedActivity and 1 opens NaviRideActivity; any other value, including
            // null, opens NaviWalkActivity.
            0 -> Intent(activity, NeedActivity::class.java)
            1 -> Intent(activity, NaviRideActivity::class.java)
            else -> Intent(activity, NaviWalkActivity::class.java)
        }

        intent.putExtra("startLatitude", activity.startLat)
        intent.putExtra("startLongitude", activity.startLng)
        intent.putExtra("endLatitude", activity.endLat)
        intent.putExtra("endLongitude", activity.endLng)
        intent.putExtra("routeIndex", activity.routeIndex)
        activity.startActivity(intent)
            }
        )
    }
}
