/*
 * Handles a chosen search result, and in both branches closes the search screen afterwards. For
 * any locationType other than 2, it returns the place to the caller with result code 888, under
 * the keys RouteLocationResultCallback reads. For type 2, it opens a new route screen with the
 * place as the destination.
 */
package app.home.listeners

import android.content.Intent
import com.elmebex.gbdtdh.ui.home.RouteActivity
import com.elmebex.gbdtdh.ui.home.SearchPlaceActivity
import com.tencent.lbssearch.`object`.result.SearchResultObject

class SearchPlaceResultCallback(val activity: SearchPlaceActivity) : ((SearchResultObject.SearchResultData) -> Unit) {

    override fun invoke(data: SearchResultObject.SearchResultData) {
        if (activity.locationType != 2) {
            val resultIntent = Intent().apply {
                putExtra("locationType", activity.locationType)
                putExtra("locationName", data.title)
                putExtra("locationLatitude", data.latLng.latitude)
                putExtra("locationLongitude", data.latLng.longitude)
                putExtra("locationAddress", data.address)
            }
            activity.setResult(888, resultIntent)
        } else {
            val intent = Intent(activity, RouteActivity::class.java).apply {
                putExtra("endPlace", data.title)
                putExtra("endLatitude", data.latLng.latitude)
                putExtra("endLongitude", data.latLng.longitude)
                putExtra("endAddress", data.address)
            }
            // The route screen is started fresh rather than returned to, so no result is set on
            // this path.
            activity.startActivity(intent)
        }
        activity.finish()
    }
}
