package com.elmebex.gbdtdh.ui.mine

import android.content.Intent
import android.view.View

/**
 * Creates the account through the sign-in by SMS code screen.
 */
class CreateAccountSubmitClickListener(private val activity: CreateAccountActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, LoginByVerifyCodeActivity::class.java))
    }
}
