package app.note.sticker

import android.view.View
import com.zalledex.ssbqjlb.bean.StickerItem

class StickerItemClickListener(val item: f.f.a.a.a.n.a) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Throws ClassCastException if the item is not a StickerItem.
        m.a.a.c_2.c().g(item as StickerItem)
    }
}
