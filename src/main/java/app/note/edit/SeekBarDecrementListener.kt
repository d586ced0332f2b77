/*
 * Lowers seekbarSize by one step, then calls setTextSize with getTextSize(); the seek bar clamps
 * progress, so at its minimum the progress stays.
 */
package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class SeekBarDecrementListener(val activity: NoteEditActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        with (activity.binding.seekbarSize) {
            progress--
            activity.setTextSize(activity.getTextSize())
        }
    }
}
