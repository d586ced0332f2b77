package app.sticker

import android.view.View
import com.zalledex.ssbqjlb.ui.home.StickerFragment

class EmptyListAddClickListener(
    private val fragment: StickerFragment
) : View.OnClickListener {

    /**
     * Opens the note editor, the same action as AddNoteClickListener.
     */
    override fun onClick(v: View?) {
        fragment.openNoteEditor()
    }
}
