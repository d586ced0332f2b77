/*
 * Takes a place picked in search and stores it as the route's start or end, then searches for a
 * new route. The values are read from the result intent, which falls back to 0.0 and empty strings
 * when data is missing.
 */
package app.home.listeners

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elmebex.gbdtdh.ui.home.RouteActivity
import lib.util.ToastUtils

public class RouteLocationResultCallback(val activity: RouteActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // 888 is the result code set when a place has been picked
        if (result != null && result.resultCode == 888) {
            // A missing locationType counts as 1, so it falls to the end-point branch.
            val locationType = result.data?.getIntExtra("locationType", 1) ?: 1
            val locationName = result.data?.getStringExtra("locationName") ?: ""
            val latitude = result.data?.getDoubleExtra("locationLatitude", 0.0) ?: 0.0
            val longitude = result.data?.getDoubleExtra("locationLongitude", 0.0) ?: 0.0
            val address = result.data?.getStringExtra("locationAddress") ?: ""

            // Missing data leaves both coordinates at 0.0 and shows the toast. Any negative
            // coordinate does the same, e.g. latitude -33.9.
            if (latitude > 0 && longitude > 0) {
                // Only 0 means start; 1 and any other value update the end point.
                if (locationType == 0) {
                    activity.binding.startInput.text = locationName
                    activity.startLatitude = latitude
                    activity.startLongitude = longitude
                    activity.startAddress = address
                } else {
                    activity.binding.endInput.text = locationName
                    activity.endLatitude = latitude
                    activity.endLongitude = longitude
                    activity.endAddress = address
                }
                // Runs after either update, using whatever the other endpoint currently holds.
                activity.searchRoute()
            } else {
                ToastUtils.showToast(activity, "数据异常，请稍后再试")
            }
        }
    }
}
