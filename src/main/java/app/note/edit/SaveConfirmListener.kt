/*
 * Shows a confirmation dialog asking whether to save the note, with SaveDialogListener handling
 * the answer.
 */
package app.note.edit

import android.view.View
import sticker.dialog.ConfirmDialog
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class SaveConfirmListener(val activity: NoteEditActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        ConfirmDialog(activity, "", "要保存此便签吗？", "取消",
            false,
            true,
            SaveDialogListener(activity)
        ).show()
    }
}
