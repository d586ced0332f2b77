/*
 * Opens the user agreement page with WebViewActivity type 0 from the account-and-password sign-in
 * screen.
 */
package com.elmebex.gbdtdh.ui.mine

import android.view.View
import com.elmebex.gbdtdh.ui.WebViewActivity

/**
 * Opens the user agreement page (type 0).
 */
class LoginAccountNewUserAgreementClickListener(private val activity: LoginAccountNewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        WebViewActivity.launcher(activity, 0)
    }
}
