/*
 * Copies the flag it receives onto the selected state of ivColorLineDrawCancel, replacing the
 * previous state.
 */
package app.note.edit

import com.zalledex.ssbqjlb.ui.NoteEditActivity

class ColorLineCanUndoCallback(private val activity: NoteEditActivity): (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        activity.binding.ivColorLineDrawCancel.isSelected = booleanValue
    }

}
