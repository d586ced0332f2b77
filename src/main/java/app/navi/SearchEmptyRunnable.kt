/*
 * Checks the activity's lifecycle first, so a run that arrives after the page closes touches no
 * views.
 */
package app.navi

import android.view.View
import com.elmebex.gbdtdh.ui.navi.WhatPlaActivity

/**
 * 页面未销毁时显示空状态视图并隐藏结果列表。
 */
class SearchEmptyRunnable(
    private val activity: WhatPlaActivity
) : Runnable {

    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.binding.emptyView.visibility = View.VISIBLE
        activity.binding.rvSearch.visibility = View.GONE
    }
}
