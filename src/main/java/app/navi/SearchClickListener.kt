/*
 * Starts a place search with the raw input; an empty field only shows a toast.
 */
package app.navi

import android.view.View
import com.elmebex.gbdtdh.ui.navi.WhatPlaActivity
import lib.util.ToastUtils

/**
 * 搜索地点按钮点击事件监听器。
 * 读取输入框内容，验证非空后触发搜索。
 */
class SearchClickListener(
    private val activity: WhatPlaActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val keyword = activity.binding.etSearch.text.toString()
        // Only the empty string is rejected; input like " " is not trimmed and still reaches
        // searchPlaces.
        if (keyword.isEmpty()) {
            ToastUtils.showToast(activity, "请输入搜索内容")
            return
        }

        activity.searchPlaces(keyword)
    }
}
