package app.login

import android.content.Intent
import android.view.View
import com.elmebex.gbdtdh.ui.mine.ContactUsActivity
import com.elmebex.gbdtdh.ui.mine.LoginAccountActivity

/**
 * A forgotten password is reset by the service: opens the contact screen.
 */
class LoginForgetClickListener(private val activity: LoginAccountActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, ContactUsActivity::class.java))
    }
}
