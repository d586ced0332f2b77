/*
 * Opens the contact screen from the mine fragment's help entry; requireContext throws if the
 * fragment is detached.
 */
package com.elmebex.gbdtdh.ui.mine

import android.content.Intent
import android.view.View

/**
 * Opens the contact screen for help.
 */
class MineHelpClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), ContactUsActivity::class.java))
    }
}
