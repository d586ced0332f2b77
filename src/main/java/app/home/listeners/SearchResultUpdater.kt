/*
 * Runnable that applies a search result to SearchPlaceActivity. It refills searchResults with the
 * returned entries, minus those mentioning a fixed term, and then shows either the list or the
 * empty view. The adapter is built and attached on the first non-empty update, and later updates
 * only notify it.
 */
package app.home.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmebex.gbdtdh.adapter.SearchAddressAdapter
import com.elmebex.gbdtdh.ui.home.SearchPlaceActivity
import com.tencent.lbssearch.`object`.result.SearchResultObject

class SearchResultUpdater(
    val activity: SearchPlaceActivity,
    val result: SearchResultObject
) : Runnable {
    override fun run() {
        // Skips all work if the activity is finishing or destroyed by the time this runs.
        if (activity.isFinishing || activity.isDestroyed) return
        val list = result.data
        if (!list.isNullOrEmpty()) {
            activity.searchResults.clear()
            // A null title or address counts as empty, so an entry is dropped only when one of its
            // fields contains the term. Example: three results with one match leave two.
            activity.searchResults.addAll(list.filter { !it.title.orEmpty().contains("清真寺") && !it.address.orEmpty().contains("清真寺") })
            if (activity.searchResults.isNotEmpty()) {
                activity.binding.rvSearch.visibility = View.VISIBLE
                activity.binding.emptyView.visibility = View.GONE

                // Initialize adapter only once
                if (activity.addressAdapter == null) {
                    activity.addressAdapter = SearchAddressAdapter(activity, activity.searchResults).apply {
                        itemClickListener = SearchPlaceResultCallback(activity)
                    }
                    activity.binding.rvSearch.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    activity.binding.rvSearch.adapter = activity.addressAdapter
                } else {
                    activity.addressAdapter?.notifyDataSetChanged()
                }
            } else {
                // Every result was filtered out, so show the empty view.
                activity.binding.emptyView.visibility = View.VISIBLE
                activity.binding.rvSearch.visibility = View.GONE
            }
        } else {
            // A null or empty result leaves searchResults as it was but still shows the empty
            // view.
            activity.binding.emptyView.visibility = View.VISIBLE
            activity.binding.rvSearch.visibility = View.GONE
        }
    }
}
