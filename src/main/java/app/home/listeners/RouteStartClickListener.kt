/*
 * Starts navigation only when start and end both have positive coordinates, and only from the
 * callback of the location-permission request. Otherwise it shows a toast.
 */
package app.home.listeners

import android.view.View
import app.permission.PermissionRequester
import com.elmebex.gbdtdh.ui.home.RouteActivity
import lib.util.ToastUtils

class RouteStartClickListener(val activity: RouteActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // A coordinate of 0.0 fails this check, e.g. a start that is set while the end is still
        // 0.0.
        if (activity.startLatitude > 0 && activity.startLongitude > 0 && 
            activity.endLatitude > 0 && activity.endLongitude > 0) {
            PermissionRequester.requestLocationPermission(activity) {
                activity.startNavigation()
            }
        } else {
            ToastUtils.showToast(activity, "请先输入导航地点")
        }
    }
}
