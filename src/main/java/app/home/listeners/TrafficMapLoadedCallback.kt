/*
 * Once the map finishes loading, passes MainActivity.currentLocation to showLocation. A null
 * location is ignored.
 */
package app.home.listeners

import com.elmebex.gbdtdh.ui.MainActivity
import com.elmebex.gbdtdh.ui.home.TrafficActivity
import com.tencent.tencentmap.mapsdk.maps.TencentMap

class TrafficMapLoadedCallback(val activity: TrafficActivity) : TencentMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        MainActivity.currentLocation?.let(activity::showLocation)
    }
}
