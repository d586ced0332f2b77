package lib.module.fund.ui

import com.galrozo.gsfyg1sdk.ui.Gsfyg1FeeViewModel
import lib.callback.StateResetCallback

/**
 * The pay command: turns the fee page to its pay state.
 */
class FeePayAction(private val viewModel: Gsfyg1FeeViewModel) : StateResetCallback {
    override fun call() {
        viewModel.state.value = FeeStateObserver.STATE_PAY
    }
}
