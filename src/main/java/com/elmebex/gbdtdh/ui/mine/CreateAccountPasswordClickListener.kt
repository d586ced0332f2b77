/*
 * Leaves the create-account screen for the account-and-password sign-in screen.
 */
package com.elmebex.gbdtdh.ui.mine

import android.content.Intent
import android.view.View

/**
 * Switches to sign-in by account and password.
 */
class CreateAccountPasswordClickListener(private val activity: CreateAccountActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, LoginAccountNewActivity::class.java))
        // Finishing here drops the create-account screen, so back doesn't return to it.
        activity.finish()
    }
}
