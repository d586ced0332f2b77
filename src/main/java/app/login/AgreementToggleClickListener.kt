/*
 * Flips the login screen's agreement flag on each click, copies it into the checkbox's selected
 * state, then refreshes the submit button.
 */
package app.login

import android.view.View
import com.elmebex.gbdtdh.ui.mine.LoginActivity

class AgreementToggleClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.agreementChecked = !activity.agreementChecked
        val checked = activity.agreementChecked
        activity.binding.agreementCheck.isSelected = checked
        activity.updateSubmitButton()
    }
}
