/*
 * Copies the flag it receives onto the selected state of ivColorLineDrawResume, replacing the
 * previous state.
 */
package app.note.edit

import com.zalledex.ssbqjlb.ui.NoteEditActivity

class ColorLineCanRecoverCallback(private val activity: NoteEditActivity): (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        activity.binding.ivColorLineDrawResume.isSelected = booleanValue
    }

}
