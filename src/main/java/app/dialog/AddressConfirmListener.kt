package app.dialog

import android.view.View
import app.task.ToastUtils
import lib.text.isEmptyText

class AddressConfirmListener(
    private val addressDialog: AddressDialog,
    private val listener: AddressDialog.AddressSubmitCallback
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val phone = addressDialog.binding!!.phoneInput.text.toString()
        // An empty phone or address shows that field's hint as a toast and keeps the dialog open.
        if (phone.isEmptyText()) {
            ToastUtils.showToast(addressDialog.context, addressDialog.binding!!.phoneInput.hint.toString())
            return
        }

        val address = addressDialog.binding!!.addressInput.text.toString()
        if (address.isEmptyText()) {
            ToastUtils.showToast(addressDialog.context, addressDialog.binding!!.addressInput.hint.toString())
            return
        }

        // The keyboard is hidden before dismissing, while the inputs are still attached to a
        // window.
        addressDialog.hideKeyboard()
        listener.onSubmit(phone, address)
        addressDialog.dialog!!.dismiss()
    }
}
