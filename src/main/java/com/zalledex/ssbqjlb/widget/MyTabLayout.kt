/*
 * Shows a horizontal row of tabs backed by a BaseQuickAdapter, with no over-scroll effect. Each
 * item is either a String put into a TextView or a drawable id put into an ImageView. The item
 * whose position equals selectedPos is marked selected when it binds, and clicks go to
 * TabClickListener with the holder and this layout. Tabs come either from the viewRes, textList
 * and textViewId XML attributes at inflation or from a direct setup call.
 */
package com.zalledex.ssbqjlb.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.note.sticker.TabClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalledex.ssbqjlb.R

class MyTabLayout(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {


    /**
     * Kept so callers can rebind the tabs after changing selectedPos.
     */
    var tabAdapter: BaseQuickAdapter<Any, BaseViewHolder>? = null

    init {
        overScrollMode = OVER_SCROLL_NEVER
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Setup runs only when both the string array and the item layout are given; a missing
        // textViewId stays 0.
        val array = context.obtainStyledAttributes(attrs, R.styleable.MyTabLayout)
        val viewRes = array.getResourceId(R.styleable.MyTabLayout_viewRes, 0)
        val textList = array.getResourceId(R.styleable.MyTabLayout_textList, 0)
        val textViewId = array.getResourceId(R.styleable.MyTabLayout_textViewId, 0)


        if (textList != 0 && viewRes != 0) {
            val typedArray = context.resources.getStringArray(textList)
            setup(this, typedArray.asList(), viewRes, textViewId)
        }
        array.recycle()
    }

    var viewPager: ViewPager? = null

    /**
     * Read only when items bind, so after changing it the adapter must be notified to move the
     * highlight.
     */
    var selectedPos: Int = 0

    var curPosChange: ((Int) -> Unit)? = null

    companion object {
        /**
         * Replaces any earlier adapter. Each item must be a String when the view with textViewId
         * is a TextView, and an Int when it is an ImageView, or the cast fails.
         */
        fun setup(layout: MyTabLayout,
            textList: List<Any>,
            tabLayoutId: Int,
            textViewId: Int,
            onBind: ((BaseViewHolder, Any, Boolean) -> Unit)? = null
        ) {
            val adapter = object : BaseQuickAdapter<Any, BaseViewHolder>(tabLayoutId) {
                override fun convert(holder: BaseViewHolder, item: Any) {
                    val tabLayout = holder.getView<View>(textViewId)
                    if (tabLayout is TextView) {
                        tabLayout.text = item as String
                    }
                    if (tabLayout is ImageView) {
                        tabLayout.setImageResource(item as Int)
                    }

                    // The selected flag drives selector drawables or colours on the tab view.
                    tabLayout.isSelected = holder.bindingAdapterPosition == layout.selectedPos
                    tabLayout.setOnClickListener(TabClickListener(holder, layout))
                    // Extra per-item hook that also receives whether the item is the selected one.
                    onBind?.invoke(
                        holder,
                        item,
                        holder.bindingAdapterPosition == layout.selectedPos
                    )
                }

            }
            layout.tabAdapter = adapter
            layout.adapter = adapter
            adapter.setList(textList)
        }
    }

}
