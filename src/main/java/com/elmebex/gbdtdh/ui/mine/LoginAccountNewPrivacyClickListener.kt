/*
 * Opens the privacy policy page with WebViewActivity type 1 from the account-and-password sign-in
 * screen.
 */
package com.elmebex.gbdtdh.ui.mine

import android.view.View
import com.elmebex.gbdtdh.ui.WebViewActivity

/**
 * Opens the privacy policy page (type 1).
 */
class LoginAccountNewPrivacyClickListener(private val activity: LoginAccountNewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        WebViewActivity.launcher(activity, 1)
    }
}
