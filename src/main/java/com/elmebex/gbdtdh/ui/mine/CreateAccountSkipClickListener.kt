/*
 * A click only finishes the create-account screen and creates nothing.
 */
package com.elmebex.gbdtdh.ui.mine

import android.view.View

/**
 * Leaves without creating an account.
 */
class CreateAccountSkipClickListener(private val activity: CreateAccountActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
