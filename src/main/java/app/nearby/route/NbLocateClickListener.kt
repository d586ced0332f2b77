/*
 * Handles the locate button on NbActivity in three tiers. A usable cached location on MainActivity
 * triggers refreshSearch at once. An attempt already marked by MainActivity.located only gets a
 * toast. Otherwise location permission is requested, and its callback rechecks that the activity
 * is alive and whether a location exists before either refreshing the search or showing a progress
 * label and asking the shared LocationHelper to locate.
 */
package app.nearby.route

import android.view.View
import com.elmebex.gbdtdh.ui.MainActivity
import com.elmebex.gbdtdh.ui.near.NbActivity
import app.permission.LocationHelper
import app.permission.PermissionRequester
import lib.util.ToastUtils

/**
 * 定位按钮点击监听器
 */
class NbLocateClickListener(
    private val activity: NbActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val location = MainActivity.currentLocation
        // Either coordinate exactly 0.0 counts as no location; for example, lat 0.0 with lng 116.4
        // falls through to the checks below.
        if (location != null && location.latitude != 0.0 && location.longitude != 0.0) {
            activity.refreshSearch()
            return
        }
        if (MainActivity.located) {
            ToastUtils.showToast(activity, "本次定位已发起，暂未获取到当前位置")
            return
        }

        PermissionRequester.requestLocationPermission(
            context = activity,
            onCallback = {
                if (activity.isFinishing || activity.isDestroyed) {
                    return@requestLocationPermission
                }
                if (MainActivity.hasLocation()) {
                    activity.refreshSearch()
                    return@requestLocationPermission
                }
                if (!MainActivity.located) {
                    activity.binding.tvLocate.text = "正在获取定位"
                    // 懒加载单例
                    if (LocationHelper.instance == null) {
                        // The lock and the second null check stop two racing callers from each
                        // creating a LocationHelper, while the outer check skips locking once one
                        // exists.
                        synchronized(LocationHelper::class.java) {
                            if (LocationHelper.instance == null) {
                                LocationHelper.instance = LocationHelper()
                            }
                        }
                    }
                    LocationHelper.instance!!.requestLocation(activity)
                }
            }
        )
    }
}
