/*
 * Opens place search to pick the route's start. locationType 0 travels through the returned
 * result, so RouteLocationResultCallback writes the start fields.
 */
package app.home.listeners

import android.content.Intent
import android.view.View
import com.elmebex.gbdtdh.ui.home.RouteActivity
import com.elmebex.gbdtdh.ui.home.SearchPlaceActivity

class RouteStartSearchClickListener(val activity: RouteActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent =
                Intent(activity, SearchPlaceActivity::class.java).apply {
                    putExtra("locationType", 0)
                }
        activity.resultLauncher.launch(intent)
    }
}
