package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class ReleaseStickerListener(val activity: NoteEditActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        // mode returns to 0 here, while MediaSelectCallback sets MODE_TEXT.
        activity.setMode(0)
        activity.binding.stickerView.releaseHandlingSticker()
    }
}
