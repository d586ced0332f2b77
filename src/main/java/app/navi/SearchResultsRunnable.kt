/*
 * Applies a place-search result to the activity. It replaces the shared searchResults list with
 * filtered data, then shows the list, creating the adapter once or notifying it after that.
 * Otherwise it falls back to the empty view. The lifecycle check keeps a late run from touching
 * views after the page closes.
 */
package app.navi

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmebex.gbdtdh.adapter.SearchAddressAdapter
import com.elmebex.gbdtdh.ui.navi.WhatPlaActivity
import com.tencent.lbssearch.`object`.result.SearchResultObject

/**
 * 过滤并展示搜索结果。
 * 过滤掉"清真寺"相关地点，结果不为空则 RecyclerView 展示，否则显示空状态。
 */
class SearchResultsRunnable(
    private val activity: WhatPlaActivity,
    private val result: SearchResultObject
) : Runnable {

    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return

        val data = result.data
        if (data != null && data.isNotEmpty()) {
            // The list is cleared only when data arrived; for null or empty data the previous
            // results stay in the list, hidden behind the empty view.
            activity.searchResults.clear()

            // 过滤掉标题或地址包含"清真寺"的结果
            activity.searchResults.addAll(
                data.filter { item ->
                    !(item.title ?: "").contains("清真寺") &&
                            !(item.address ?: "").contains("清真寺")
                }
            )

            // For example, 3 results that all contain the filtered word leave the list empty, so
            // the code falls through to the empty view.
            if (activity.searchResults.isNotEmpty()) {
                // 有结果：展示 RecyclerView，隐藏空状态视图
                activity.binding.rvSearch.visibility = View.VISIBLE
                activity.binding.emptyView.visibility = View.GONE

                // The adapter holds the same searchResults list, so later runs only change that
                // list and notify the adapter instead of rebinding it.
                if (activity.searchAdapter == null) {
                    // 首次展示：创建适配器并绑定点击监听
                    activity.searchAdapter = SearchAddressAdapter(
                        activity,
                        activity.searchResults
                    ).apply {
                        itemClickListener = SearchResultSelectFunction(activity)
                    }
                    activity.binding.rvSearch.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    activity.binding.rvSearch.adapter = activity.searchAdapter
                } else {
                    activity.searchAdapter!!.notifyDataSetChanged()
                }
                return
            }

            // 过滤后无结果：显示空状态视图
            activity.binding.emptyView.visibility = View.VISIBLE
            activity.binding.rvSearch.visibility = View.GONE
        } else {
            // 搜索无结果：显示空状态视图
            activity.binding.emptyView.visibility = View.VISIBLE
            activity.binding.rvSearch.visibility = View.GONE
        }
    }
}
