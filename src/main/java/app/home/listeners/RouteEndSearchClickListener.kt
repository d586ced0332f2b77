/*
 * Opens place search to pick the route's destination, launched through the activity's
 * resultLauncher. locationType 1 comes back in the result, so RouteLocationResultCallback fills
 * the end fields.
 */
package app.home.listeners

import android.content.Intent
import android.view.View
import com.elmebex.gbdtdh.ui.home.RouteActivity
import com.elmebex.gbdtdh.ui.home.SearchPlaceActivity

public class RouteEndSearchClickListener(val activity: RouteActivity) :
        View.OnClickListener {

    override fun onClick(view: View) {
        val intent =
                Intent(activity, SearchPlaceActivity::class.java).apply {
                    putExtra("locationType", 1)
                }
        activity.resultLauncher.launch(intent)
    }
}
