package com.elmebex.gbdtdh.ui.mine

import android.content.Intent
import android.view.View

/**
 * Switches to sign-in by phone and SMS code.
 */
class CreateAccountPhoneClickListener(private val activity: CreateAccountActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        activity.finish()
    }
}
