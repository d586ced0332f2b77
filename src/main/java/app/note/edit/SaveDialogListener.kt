/*
 * Saves the note through saveNote when the dialog is confirmed; cancelling does nothing.
 */
package app.note.edit

import sticker.dialog.ConfirmDialog
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class SaveDialogListener(val activity: NoteEditActivity): ConfirmDialog.Callback {
    override fun onConfirm() {
        activity.saveNote(activity)
    }

    override fun onCancel() {

    }
}
