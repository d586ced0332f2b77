package app.note.sticker

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.GridSpanSizeLookup

object StickerSpanSizeLookup : GridSpanSizeLookup {
    override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int {
        // View type 1 spans the whole row; other types take one cell.
        val b: Boolean = viewType == 1
        if (b) {
            return gridLayoutManager.spanCount
        } else {
            return 1
        }
    }
}
