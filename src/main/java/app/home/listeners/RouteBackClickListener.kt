/*
 * Closes the route screen on click by finishing the activity without setting a result.
 */
package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.home.RouteActivity

class RouteBackClickListener(val activity: RouteActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
