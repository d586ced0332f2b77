package com.elmebex.gbdtdh.ui.mine

import android.content.Intent
import android.view.View

/**
 * Opens the contact screen for help with the account.
 */
class AccountHelpClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, ContactUsActivity::class.java))
    }
}
