/*
 * Posts the clicked shop item on the default EventBus for a subscriber to handle.
 */
package app.note.sticker

import android.view.View
import org.greenrobot.eventbus.EventBus
import sticker.model.BaseItem

class ShopItemClickListener(val item: BaseItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(item)
    }
}
