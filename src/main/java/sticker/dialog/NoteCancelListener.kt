/*
 * Closes the note dialog on click, and does nothing if it was never created.
 */
package sticker.dialog

import android.view.View

class NoteCancelListener(
    val dialog: NoteDialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dialog?.dismiss()
    }

}
