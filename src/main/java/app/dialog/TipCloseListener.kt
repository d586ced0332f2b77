/*
 * Closes the tip dialog on click without invoking any confirm callback.
 */
package app.dialog

import android.view.View

class TipCloseListener(
        private val tipDialog: TipDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        tipDialog.dialog!!.dismiss()
    }
}
