package com.elmebex.gbdtdh.ui.mine

import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * Dials the contact number; mail is the label shown before it.
 */
class ContactClickListener(
    private val activity: ContactUsActivity,
    private val phone: String,
    private val mail: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
