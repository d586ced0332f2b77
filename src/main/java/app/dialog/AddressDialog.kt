/*
 * Holds the address dialog and its view binding, which the click and dismiss listeners read, and
 * hides the soft keyboard for it. Callers set both fields, and hideKeyboard tolerates either one
 * being null.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.elmebex.gbdtdh.databinding.PgtDialogCommonAddressBinding

class AddressDialog(
    val context: Context
) {

    var dialog: Dialog? = null

    var binding: PgtDialogCommonAddressBinding? = null

    fun hideKeyboard() {
        binding?.etName?.clearFocus()
        binding?.etAddress?.clearFocus()

        // The window token comes from the focused view, falling back to either input field. If all
        // of them are null, a null token is passed.
        val view = dialog?.currentFocus
            ?: binding?.etAddress
            ?: binding?.etName
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        manager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    interface AddressSubmitCallback {
        fun onSubmit(name: String, address: String)
    }
}
