/*
 * Receives the single fresh fix requested by LocationHelper. It clears isLocating, then on success
 * caches the location in MainActivity and informs the direct listener and all of the helper's
 * listeners. On failure it forwards the error code and reason. Finally it unregisters itself from
 * the helper's manager.
 */
package app.permission

import app.permission.LocationHelper.LocationListener
import com.elmebex.gbdtdh.ui.MainActivity
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener

    class SingleLocationListener(
        private val listener: LocationListener?,
        private val helper: LocationHelper
    ) : TencentLocationListener {

        override fun onLocationChanged(
            location: TencentLocation?,
            error: Int,
            reason: String?
        ) {
            // Cleared on success and failure alike, so a failed attempt does not leave later
            // requests refused with -4.
            MainActivity.isLocating = false
            if (error == TencentLocation.ERROR_OK && location != null) {
                MainActivity.updateLocation(location)
                listener?.onLocation(location)
                helper.notifyLocation(location)


            } else {
                listener?.onError(error, reason ?: "")
                helper.notifyError(error, reason ?: "")
            }
            // Unregisters after notifying, so this listener gets no further updates.
            helper.locationManager?.removeUpdates(this)
        }

        override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
            // 状态变化无需处理
        }

        override fun onGnssInfoChanged(gnssInfo: Any?) {
            // 无需处理
        }

        override fun onNmeaMsgChanged(nmea: String?) {
            // 无需处理
        }
    }
