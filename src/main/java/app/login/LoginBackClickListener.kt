/*
 * A click finishes the sign-in activity passed in, returning to the screen below it.
 */
package app.login

import android.view.View
import com.elmebex.gbdtdh.ui.mine.LoginAccountActivity

/**
 * Closes the account sign-in screen.
 */
class LoginBackClickListener(private val activity: LoginAccountActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
