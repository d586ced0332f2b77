/*
 * Resets the font style to 0 and aligns the edit field's text to the start and top.
 */
package app.note.edit

import android.view.Gravity
import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class TextGravityTopListener(val activity: NoteEditActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        with (activity.binding) {
            activity.setFontStyle(0)
            edit.gravity = Gravity.START or Gravity.TOP
        }
    }
}
