/*
 * Dismisses the tip dialog, then notifies the optional confirm callback. With a null callback it
 * only dismisses.
 */
package app.dialog

import android.view.View

class TipConfirmListener(
        private val tipDialog: TipDialog,
        private val listener: TipDialog.TipConfirmCallback?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        tipDialog.dialog!!.dismiss()
        listener?.onConfirm()
    }
}
