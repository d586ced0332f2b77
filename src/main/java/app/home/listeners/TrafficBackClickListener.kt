/*
 * Clicking the attached view finishes TrafficActivity, with no other cleanup here.
 */
package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.home.TrafficActivity

class TrafficBackClickListener(val activity: TrafficActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
