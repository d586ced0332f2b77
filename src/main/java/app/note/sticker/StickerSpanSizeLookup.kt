package app.note.sticker

import androidx.recyclerview.widget.GridLayoutManager

object StickerSpanSizeLookup : f.f.a.a.a.o.a {
    override fun a(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int {
        // View type 1 spans the whole row; other types take one cell.
        val b: Boolean = viewType == 1
        if (b) {
            return gridLayoutManager.spanCount
        } else {
            return 1
        }
    }
}
