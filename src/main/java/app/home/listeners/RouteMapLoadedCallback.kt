/*
 * Once the route map has loaded, centers it on the last known position at zoom 12. It then
 * animates to a flat, north-up camera at the same zoom.
 */
package app.home.listeners

import com.elmebex.gbdtdh.ui.MainActivity
import com.elmebex.gbdtdh.ui.home.RouteActivity
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class RouteMapLoadedCallback(val activity: RouteActivity) :
        TencentMap.OnMapLoadedCallback {

    override fun onMapLoaded() {
        // 0.0 marks an unknown fix. If either coordinate is 0.0, e.g. latitude 30.5 with longitude
        // 0.0, the camera stays where it is.
        if (MainActivity.latitude != 0.0 && MainActivity.longitude != 0.0) {
            val centerLatLng = LatLng(MainActivity.latitude, MainActivity.longitude)

            activity.binding.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, 12f))

            // Bearing 0 and tilt 0 give a north-up view with no tilt.
            val targetCameraPosition =
                    CameraPosition.Builder()
                            .bearing(0f)
                            .tilt(0f)
                            .zoom(12f)
                            .build()

            activity.tencentMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(targetCameraPosition)
            )
        }
    }
}
