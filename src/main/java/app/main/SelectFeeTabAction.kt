/*
 * Sets the main view model's selected tab to 1, which TabFragmentObserver maps to the fee
 * fragment.
 */
package app.main

import com.elmebex.gbdtdh.ui.MainViewModel
import lib.callback.StateResetCallback

class SelectFeeTabAction(
        private val viewModel: MainViewModel
) : StateResetCallback {

    override fun call() {
        viewModel.selectedTab.value = 1
    }
}
