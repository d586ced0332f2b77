// Stand-in for the closed tools library's ad list adapter (com.wpf.tools, not served): a BRVAH multi-type adapter
// whose rows are bound by bindItem; under every adInterval-th row it keeps a container for a feed ad and hands it
// to layoutResProvider, which asks the ad SDK to fill it.
package com.wpf.tools.utils

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class AdMultiItemQuickAdapter<T : MultiItemEntity, VH : BaseViewHolder>(
    layoutResId: Int,
    private val adInterval: Int,
    private val layoutResProvider: (FrameLayout) -> Unit,
    private val bindItem: (AdMultiItemQuickAdapter<T, VH>, VH, T, Int) -> Unit
) : BaseMultiItemQuickAdapter<T, VH>() {
    init {
        addItemType(0, layoutResId)
    }

    /** The row's own layout with the ad container below it. */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.VERTICAL
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.addView(super.onCreateDefViewHolder(parent, viewType).itemView)
        row.addView(FrameLayout(parent.context))
        return createBaseViewHolder(row)
    }

    override fun convert(holder: VH, item: T) {
        val position = holder.layoutPosition - headerLayoutCount
        val adSlot = (holder.itemView as ViewGroup).getChildAt(1) as FrameLayout
        adSlot.removeAllViews()
        if ((position + 1) % adInterval == 0) {
            adSlot.visibility = View.VISIBLE
            layoutResProvider(adSlot)
        } else {
            adSlot.visibility = View.GONE
        }
        bindItem(this, holder, item, position)
    }
}
