/*
 * On a tab click, it selects the holder's position in the tab layout, scrolls to it, redraws all
 * tabs, switches the pager without animation, then passes the position to the change callback.
 */
package app.note.sticker

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalledex.ssbqjlb.widget.MyTabLayout

class TabClickListener(val holder: BaseViewHolder, val tabLayout: MyTabLayout) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.bindingAdapterPosition
        tabLayout.selectedPos = position
        tabLayout.smoothScrollToPosition(position)
        tabLayout.tabAdapter?.notifyDataSetChanged()
        tabLayout.viewPager?.setCurrentItem(position, false)
        tabLayout.curPosChange?.invoke(position)
    }
}
