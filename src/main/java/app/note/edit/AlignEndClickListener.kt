/*
 * Click handler that records font style 2 in the activity and aligns the edit text to the end and
 * top.
 */
package app.note.edit

import android.view.Gravity
import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class AlignEndClickListener(private val activity: NoteEditActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.setFontStyle(2)
        activity.mViewDataBinding.edit.gravity = Gravity.END or Gravity.TOP
    }
}
