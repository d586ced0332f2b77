/*
 * When the map finishes loading and NeeRoActivity reports a start point, it centres the map on
 * MainActivity's current location and then redraws the start marker. Without a start point it only
 * logs.
 */
package app.nearby.route

import android.util.Log
import com.elmebex.gbdtdh.ui.MainActivity
import com.elmebex.gbdtdh.ui.near.NeeRoActivity
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * 地图加载完成回调
 * 有起点时将地图移动到当前定位位置并重绘起点 Marker
 */
class RouteMapLoadedCallback(
    private val activity: NeeRoActivity
) : TencentMap.OnMapLoadedCallback {

    override fun onMapLoaded() {
        if (activity.hasStartPoint()) {
            // 将地图移动到当前定位位置
            val loc = MainActivity.currentLocation
            // Zero in either coordinate skips both camera moves, but the start marker below is
            // still redrawn.
            if (loc != null && loc.latitude != 0.0 && loc.longitude != 0.0) {
                val centerLatLng = LatLng(loc.latitude, loc.longitude)
                activity.binding.mapView.map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(centerLatLng, 12f)
                )
                // This position sets only bearing 0, tilt 0 and zoom 12, with no target. It is
                // animated on activity.tencentMap after the instant move on the map view's map.
                val cameraPosition = CameraPosition.Builder()
                    .bearing(0f)
                    .tilt(0f)
                    .zoom(12f)
                    .build()
                activity.tencentMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(cameraPosition)
                )
            }
            activity.redrawStartMarker()
        } else {
            Log.d(TAG, "无全局起点定位，地图保持默认视野")
        }
    }

    private companion object {
        /**
         * Same log tag that RouteResultCallback uses.
         */
        const val TAG = "RouteActivity"
    }
}
