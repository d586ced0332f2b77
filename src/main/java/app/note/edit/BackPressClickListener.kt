/*
 * Forwards every click on the attached view to the note editor activity's back handling.
 */
package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

internal class BackPressClickListener(private val activity: NoteEditActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
