package app.note.sticker

import android.view.View
import com.zalledex.ssbqjlb.bean.BgItem

class BgItemClickListener(val item: BgItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Passes the bound item on; the clicked view is ignored.
        m.a.a.c_2.c().g(item)
    }
}
