/*
 * Boolean callback that marks the ivImagePathDrawResume button selected exactly when its argument
 * is true.
 */
package app.note.edit

import com.zalledex.ssbqjlb.ui.NoteEditActivity

class ImagePathCanRecoverCallback(private val activity: NoteEditActivity) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        activity.mViewDataBinding.ivImagePathDrawResume.isSelected = p1
    }
}
