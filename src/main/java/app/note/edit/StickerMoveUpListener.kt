package app.note.edit

import android.util.Log
import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import java.util.Collections

/**
 * Only the first entry in stickers identical to handlingSticker moves up one index; the entry already at the last index
 * stays and is only logged.
 */
class StickerMoveUpListener(val activity: NoteEditActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.stickerView.run {
            for (i in stickers.indices) {
                if (handlingSticker === stickers[i]) {
                    if (i == stickers.size - 1) {
                        Log.e("StickerView", "已是最顶部")
                    } else {
                        Collections.swap(stickers, i, i + 1)
                    }
                    break
                }
            }
            invalidate()
        }
    }
}
