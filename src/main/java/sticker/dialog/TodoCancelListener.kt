package sticker.dialog

import android.view.View

class TodoCancelListener(
    val dialog: TodoDialog
) : View.OnClickListener {
    /**
     * Does nothing while the dialog is still null.
     */
    override fun onClick(v: View?) {
        dialog.dialog?.dismiss()
    }
}
