/*
 * Posts the clicked background item on the default EventBus for a subscriber to apply.
 */
package app.note.sticker

import android.view.View
import org.greenrobot.eventbus.EventBus
import com.zalledex.ssbqjlb.bean.BgItem

class BgItemClickListener(val item: BgItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(item)
    }
}
