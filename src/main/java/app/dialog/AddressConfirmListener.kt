/*
 * Checks the name and address typed into the address dialog and passes them to the submit
 * callback. Each field is read from the dialog's binding in turn, and the first empty one ends the
 * click. When both are filled, the keyboard is hidden before the callback runs, and the dialog is
 * dismissed last.
 */
package app.dialog

import android.view.View
import lib.util.ToastUtils

class AddressConfirmListener(
    private val addressDialog: AddressDialog,
    private val listener: AddressDialog.AddressSubmitCallback
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val name = addressDialog.binding!!.etName.text.toString()
        // An empty name or address shows that field's hint as a toast and keeps the dialog open.
        if (name.isEmpty()) {
            ToastUtils.showToast(addressDialog.context, addressDialog.binding!!.etName.hint.toString())
            return
        }

        val address = addressDialog.binding!!.etAddress.text.toString()
        if (address.isEmpty()) {
            ToastUtils.showToast(addressDialog.context, addressDialog.binding!!.etAddress.hint.toString())
            return
        }

        addressDialog.hideKeyboard()
        listener.onSubmit(name, address)
        addressDialog.dialog!!.dismiss()
    }
}
