/*
 * Any click on the attached view just calls the fragment's startRouteActivity.
 */
package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.home.HomeFragment

class HomeRefreshClickListener(val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.startRouteActivity()
    }
}
