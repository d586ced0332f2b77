/*
 * Opens the phone and SMS code sign-in screen from the mine fragment; requireContext throws if the
 * fragment is detached.
 */
package com.elmebex.gbdtdh.ui.mine

import android.content.Intent
import android.view.View

/**
 * Opens sign-in (phone and SMS code).
 */
class MineAccountClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), LoginActivity::class.java))
    }
}
