/*
 * Dismisses the held tip dialog when the clicked view is tapped.
 */
package app.dialog

import android.view.View

class BaseTipCancelListener(
        private val holder: BaseTipDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.dialog!!.dismiss()
    }
}
