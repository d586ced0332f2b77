/*
 * Boolean callback that marks the ivImagePathDrawCancel button selected exactly when its argument
 * is true.
 */
package app.note.edit

import com.zalledex.ssbqjlb.ui.NoteEditActivity

class ImagePathCanUndoCallback(private val activity: NoteEditActivity) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        activity.mViewDataBinding.ivImagePathDrawCancel.isSelected = p1
    }
}
