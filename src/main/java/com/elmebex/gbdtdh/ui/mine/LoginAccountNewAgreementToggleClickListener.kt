package com.elmebex.gbdtdh.ui.mine

import android.view.View

/**
 * Ticks or unticks the agreement box it is set on.
 */
object LoginAccountNewAgreementToggleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.let { it.isSelected = !it.isSelected }
    }
}
