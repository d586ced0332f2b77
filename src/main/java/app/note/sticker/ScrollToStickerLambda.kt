/*
 * Given a tab's holder, title and check state, it shows the tab's line only when checked, and for
 * a checked tab scrolls the sticker list so the header with the same title sits at the top.
 */
package app.note.sticker

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.widget.NoteStickerSelectView
import sticker.model.TitleItem

class ScrollToStickerLambda(val stickerSelectView: NoteStickerSelectView) : (BaseViewHolder, String, Boolean) -> Unit {
    override fun invoke(holder: BaseViewHolder, title: String, checkState: Boolean) {
        holder.getView<View>(R.id.line).visibility =
            if (checkState) View.VISIBLE else View.GONE

        if (checkState) {
            // A null adapter or data list gives -1, so nothing scrolls.
            val index = stickerSelectView.stickerAdapter?.data?.indexOfFirst {
                it is TitleItem && it.title == title
            } ?: -1
            if (index != -1) {
                val rV = stickerSelectView.recyclerView
                rV?.scrollToPosition(index)
                val layoutManager = rV?.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // Offset 0 pins the header to the top edge, which scrollToPosition alone does
                    // not promise.
                    layoutManager.scrollToPositionWithOffset(index, 0)
                }
            }
        }
    }
}
