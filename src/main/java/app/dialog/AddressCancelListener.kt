/*
 * Closes the address dialog when the clicked view is tapped, without submitting anything.
 */
package app.dialog

import android.view.View

class AddressCancelListener(
        private val addressDialog: AddressDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        addressDialog.dialog!!.dismiss()
    }
}
