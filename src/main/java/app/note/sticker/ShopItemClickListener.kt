package app.note.sticker

import android.view.View
import sticker.model.BaseItem

class ShopItemClickListener(val item: BaseItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Passes the bound item on; the clicked view is ignored.
        m.a.a.c_2.c().g(item)
    }
}
