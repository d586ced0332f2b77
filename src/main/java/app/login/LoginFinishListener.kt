/*
 * Finishes the login screen when the user-info request completes, on success and on error alike.
 */
package app.login

import com.elmebex.gbdtdh.ui.mine.LoginActivity
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener

class LoginFinishListener(private val activity: LoginActivity) : RequestResultListener {
    override fun success() {
        activity.finish()
    }

    override fun error(message: String?) {
        activity.finish()
    }
}
