/*
 * A second click target that opens the route screen through the fragment's startRouteActivity.
 */
package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.home.HomeFragment

class HomeSecondActionClickListener(val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.startRouteActivity()
    }
}
