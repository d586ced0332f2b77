package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.home.HomeFragment

/**
 * Opens the route screen, the same action HomeSecondActionClickListener performs.
 */
class HomeActionClickListener(val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.startRouteActivity()
    }
}
