/*
 * Shows or hides the history layout and its empty view depending on whether the list is empty. It
 * then gives the adapter a fresh copy of the list with no row selected.
 */
package app.home.listeners

import android.view.View
import app.data.storage.NaviEntity
import com.elmebex.gbdtdh.ui.home.HomeFragment

suspend fun HomeFragment.setHistoryData(list: List<NaviEntity>) {
    // Does nothing once the fragment is detached or its view is gone.
    if (!this.isAdded || this.view == null) return
    val isEmpty = list.isEmpty()
    this.binding.historyLayout.visibility =
        if (isEmpty) View.GONE else View.VISIBLE
    this.binding.historyEmpty.visibility =
        if (isEmpty) View.VISIBLE else View.GONE
    this.naviHistoryAdapter?.let {
        it.historyList = list.toMutableList()
        it.selectedPosition = -1
        it.notifyDataSetChanged()
    }
}
