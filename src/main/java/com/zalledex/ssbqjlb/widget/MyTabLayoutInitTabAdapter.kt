package com.zalledex.ssbqjlb.widget

import android.view.View
import android.widget.TextView
import app.note.sticker.TabClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The tabs of a MyTabLayout from a list of titles: each shows its title in textViewId, is selected when it is the
 * layout's selectedPos, switches to its page when tapped, and is handed to onBind.
 */
class MyTabLayoutInitTabAdapter(
    tabLayoutId: Int,
    private val textViewId: Int,
    private val onBind: (BaseViewHolder, String, Boolean) -> Unit,
    private val layout: MyTabLayout
) : BaseQuickAdapter<Any, BaseViewHolder>(tabLayoutId) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val title = item as String
        val tab = holder.getView<View>(textViewId)
        val selected = holder.bindingAdapterPosition == layout.selectedPos
        (tab as? TextView)?.text = title
        tab.isSelected = selected
        tab.setOnClickListener(TabClickListener(holder, layout))
        onBind(holder, title, selected)
    }
}
