package lib.module.fund.ui

import androidx.lifecycle.Observer
import com.galrozo.gsfyg1sdk.ui.Gsfyg1FeeFragment

/**
 * Shows the fee page for its state: the text bar names the chosen function and its button is marked selected.
 */
class FeeStateObserver(private val fragment: Gsfyg1FeeFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        val binding = fragment.mViewDataBinding
        binding.textBar.text = when (value) {
            STATE_QUERY -> "费用查询"
            STATE_PAY -> "费用缴纳"
            else -> "请选择查询或缴费"
        }
        binding.queryButton.isSelected = value == STATE_QUERY
        binding.payButton.isSelected = value == STATE_PAY
    }

    companion object {
        const val STATE_QUERY = 1
        const val STATE_PAY = 2
    }
}
