/*
 * Empties the search field by setting its text to an empty string; nothing else is reset.
 */
package app.navi

import android.view.View
import com.elmebex.gbdtdh.ui.navi.WhatPlaActivity

/**
 * 清空搜索框按钮点击事件监听器。
 */
class ClearSearchClickListener(
    private val activity: WhatPlaActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.binding.etSearch.setText("")
    }
}
