package app.sticker

import android.view.View
import com.zalledex.ssbqjlb.ui.home.StickerFragment

class StickerDismissClickListener(
    private val sticker: StickerFragment
) : View.OnClickListener {

    /**
     * Opens the note editor, the same action as the close listener.
     */
    override fun onClick(v: View?) {
        sticker.openNoteEditor()
    }
}
