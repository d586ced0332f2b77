/*
 * Moves the selected sticker one step down the stickers list by swapping it with the entry before
 * it, then redraws.
 */
package app.note.edit

import android.util.Log
import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import java.util.Collections

class MoveDownClickListener(private val activity: NoteEditActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val stickerView = activity.mViewDataBinding.stickerView

        for (i in 0 until stickerView.stickers.size) {
            if (stickerView.handlingSticker === stickerView.stickers[i]) {
                // Index 0 is the back of the order, where SendToBackClickListener inserts. There
                // the handler only logs, and with no match nothing moves.
                if (i <= 0) {
                    Log.e("StickerView", "已是最底部")
                } else {
                    Collections.swap(stickerView.stickers, i, i - 1)
                }
                break
            }
        }

        stickerView.invalidate()
    }
}
