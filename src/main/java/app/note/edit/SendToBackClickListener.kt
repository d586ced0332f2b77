/*
 * Sends the selected sticker to the back by removing it and reinserting it at index 0, then
 * redraws.
 */
package app.note.edit

import com.zalledex.ssbqjlb.ui.NoteEditActivity
import android.view.View

class SendToBackClickListener(private val activity: NoteEditActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val stickerView = activity.mViewDataBinding.stickerView

        for (i in 0 until stickerView.stickers.size) {
            if (stickerView.handlingSticker === stickerView.stickers[i]) {
                // The loop stops at the first identity match, right after changing the list. With
                // no selected sticker, the order stays as it is.
                stickerView.stickers.removeAt(i)
                stickerView.stickers.add(0, stickerView.handlingSticker)
                break
            }
        }

        stickerView.invalidate()
    }
}
