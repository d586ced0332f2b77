/*
 * A click starts CreateAccountActivity with an explicit intent. The sign-in activity is not
 * finished, so backing out returns to it.
 */
package app.login

import android.content.Intent
import android.view.View
import com.elmebex.gbdtdh.ui.mine.CreateAccountActivity
import com.elmebex.gbdtdh.ui.mine.LoginAccountActivity

/**
 * Opens the create-account screen.
 */
class LoginRegisterClickListener(private val activity: LoginAccountActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, CreateAccountActivity::class.java))
    }
}
