/*
 * Opens the about screen from the mine fragment; requireContext throws if the fragment is detached
 * when clicked.
 */
package com.elmebex.gbdtdh.ui.mine

import android.content.Intent
import android.view.View

/**
 * Opens the about screen.
 */
class MineAboutClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), AboutUsActivity::class.java))
    }
}
