/*
 * Runnable that hands the sorted results to NbActivity's adapter as a new mutable copy; if the
 * adapter is null, nothing happens.
 */
package app.nearby.route

import com.elmebex.gbdtdh.ui.near.NbActivity
import com.tencent.lbssearch.`object`.result.SearchResultObject

// 页面仍存活时将排序后的列表设置到适配器
class NbSortedListUpdater(
    private val activity: NbActivity,
    private val sortList: List<SearchResultObject.SearchResultData>
) : Runnable {
    override fun run() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.adapter?.setList(sortList.toMutableList())
        }
    }
}
