/*
 * Dismisses the tip dialog first, then runs the optional callback. A null callback only dismisses.
 */
package app.dialog

import android.view.View

class BaseTipActionListener(
        private val holder: BaseTipDialog,
        private val callback: (() -> Unit)?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.dialog!!.dismiss()
        callback?.invoke()
    }
}
