/*
 * Toggles line choice 4. If it is already selected, btnFun5 is cleared and -1 is passed to
 * selectLine; otherwise btnFun5 is selected and 4 is passed.
 */
package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class ToggleFlagClickListener(private val activity: NoteEditActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.mViewDataBinding.btnFun5.isSelected = activity.selectedLine != 4
        activity.selectLine(
            if (activity.mViewDataBinding.btnFun5.isSelected) 4
            else -1
        )
    }
}
