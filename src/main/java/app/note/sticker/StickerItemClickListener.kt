/*
 * Posts the clicked item on the default EventBus as a StickerItem; the cast throws for any other
 * item type.
 */
package app.note.sticker

import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import org.greenrobot.eventbus.EventBus
import com.zalledex.ssbqjlb.bean.StickerItem

class StickerItemClickListener(val item: MultiItemEntity) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(item as StickerItem)
    }
}
