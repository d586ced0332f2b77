/*
 * A click passes the sign-in activity as context and page type 0 to WebViewActivity.launcher; the
 * tapped view is unused.
 */
package app.login

import android.view.View
import com.elmebex.gbdtdh.ui.WebViewActivity
import com.elmebex.gbdtdh.ui.mine.LoginAccountActivity

/**
 * Opens the user agreement page (type 0).
 */
class LoginAgreementClickListener(private val activity: LoginAccountActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        WebViewActivity.launcher(activity, 0)
    }
}
