/*
 * Gives view type 1 a full row, e.g. 4 spans when spanCount is 4, and every other type one span.
 */
package app.note.sticker

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.GridSpanSizeLookup

object StickerSpanSizeLookup : GridSpanSizeLookup {
    override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int {
        if (viewType == 1) {
            return gridLayoutManager.spanCount
        } else {
            return 1
        }
    }
}
