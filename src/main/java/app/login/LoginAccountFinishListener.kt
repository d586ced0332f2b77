/*
 * Closes the account login screen once the user-info refresh reports back, whether it succeeded or
 * failed.
 */
package app.login

import com.elmebex.gbdtdh.ui.mine.LoginAccountNewActivity
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener

class LoginAccountFinishListener(private val activity: LoginAccountNewActivity) : RequestResultListener {
    override fun success() {
        activity.finish()
    }

    override fun error(message: String?) {
        activity.finish()
    }
}
