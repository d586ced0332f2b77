/*
 * Hides the soft keyboard whenever the address dialog is dismissed, whatever closes it.
 */
package app.dialog

import android.content.DialogInterface

class AddressDismissListener(
    private val addressDialog: AddressDialog
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        addressDialog.hideKeyboard()
    }
}
