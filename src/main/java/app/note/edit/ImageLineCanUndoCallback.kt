/*
 * Copies the flag it receives onto the selected state of ivImageLineDrawCancel, reaching the view
 * through the activity's mViewDataBinding, and replaces the previous state.
 */
package app.note.edit

import com.zalledex.ssbqjlb.databinding.StickerSdkActivityNoteEditBinding
import com.zalledex.ssbqjlb.ui.NoteEditActivity

internal class ImageLineCanUndoCallback(private val activity: NoteEditActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val binding: StickerSdkActivityNoteEditBinding = activity.mViewDataBinding
        binding.ivImageLineDrawCancel.isSelected = p1
    }
}
