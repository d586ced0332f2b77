/*
 * Leaves the phone sign-in screen for the account-and-password one.
 */
package com.elmebex.gbdtdh.ui.mine

import android.content.Intent
import android.view.View

/**
 * Switches to sign-in by account and password.
 */
class PasswordLoginClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, LoginAccountNewActivity::class.java))
        // Finishing here removes the phone sign-in screen, so back skips over it.
        activity.finish()
    }
}
