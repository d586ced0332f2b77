/*
 * Click handler that opens the note editor through the given StickerFragment.
 */
package app.sticker

import android.view.View
import com.zalledex.ssbqjlb.ui.home.StickerFragment

class AddNoteClickListener(
    private val fragment: StickerFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.openNoteEditor()
    }
}
