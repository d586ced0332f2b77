/*
 * Runnable that shows the search empty view and hides the results list. It does nothing once the
 * activity is finishing or destroyed.
 */
package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.home.SearchPlaceActivity

class SearchEmptyStateTask(val activity: SearchPlaceActivity) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.binding.emptyView.visibility = View.VISIBLE
        activity.binding.rvSearch.visibility = View.GONE
    }
}
