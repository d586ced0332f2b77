/*
 * Click handler that records font style 1 in the activity and centers the edit text horizontally.
 */
package app.note.edit

import android.view.Gravity
import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class AlignCenterClickListener(private val activity: NoteEditActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.setFontStyle(1)
        activity.mViewDataBinding.edit.gravity = Gravity.CENTER_HORIZONTAL
    }
}
