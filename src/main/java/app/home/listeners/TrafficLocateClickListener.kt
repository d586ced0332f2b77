/*
 * On click, passes MainActivity.currentLocation to showLocation and refreshes the location hint
 * when a usable fix exists. Otherwise it either toasts that locating is pending or requests
 * permission.
 */
package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.MainActivity
import com.elmebex.gbdtdh.ui.home.TrafficActivity
import app.permission.PermissionRequester
import lib.util.ToastUtils

class TrafficLocateClickListener(val activity: TrafficActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val location = MainActivity.currentLocation
        // A latitude or longitude of exactly 0.0 is treated as no fix.
        if (location == null || location.latitude == 0.0 || location.longitude == 0.0) {
            if (MainActivity.located) {
                ToastUtils.showToast(activity, "本次定位已发起，暂未获取到当前位置")
            } else {
                PermissionRequester.requestLocationPermission(activity, TrafficLocationAction(activity))
            }
            return
        }
        MainActivity.currentLocation?.let(activity::showLocation)
        activity.updateLocationHint()
    }
}
