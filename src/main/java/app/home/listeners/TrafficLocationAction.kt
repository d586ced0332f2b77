/*
 * Shows the user's location on the traffic screen, or starts a location request when no location
 * is known and none is running. A call made while locating is already in progress does nothing.
 */
package app.home.listeners

import app.permission.LocationHelper
import com.elmebex.gbdtdh.ui.MainActivity
import com.elmebex.gbdtdh.ui.home.TrafficActivity

class TrafficLocationAction(val activity: TrafficActivity) : (() -> Unit) {

    override fun invoke() {
        // Stops early once the screen is closing, so a late invocation doesn't update a screen
        // that is going away.
        if (activity.isFinishing || activity.isDestroyed) return

        if (MainActivity.hasLocation()) {
            val location = MainActivity.currentLocation
            if (location != null) {
                activity.showLocation(location)
            }
            // The hint is refreshed even when currentLocation is null.
            activity.updateLocationHint()
        } else if (!MainActivity.isLocating) {
            activity.binding.locateButton.text = "正在获取定位"
            // Lazily create the shared helper (double-checked locking)
            if (LocationHelper.instance == null) {
                synchronized(LocationHelper::class.java) {
                    if (LocationHelper.instance == null) {
                        LocationHelper.instance = LocationHelper()
                    }
                }
            }
            LocationHelper.instance!!.requestLocation(activity)
        }
    }
}
