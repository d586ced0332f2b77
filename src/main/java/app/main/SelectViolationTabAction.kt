/*
 * Sets the main view model's selected tab to 2, which TabFragmentObserver maps to the violation
 * fragment.
 */
package app.main

import com.elmebex.gbdtdh.ui.MainViewModel
import lib.callback.StateResetCallback

class SelectViolationTabAction(
    private val viewModel: MainViewModel
) : StateResetCallback {

    override fun call() {
        viewModel.selectedTab.value = 2
    }
}
