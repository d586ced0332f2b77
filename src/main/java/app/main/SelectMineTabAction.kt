/*
 * Sets the main view model's selected tab to 3, which TabFragmentObserver maps to the mine
 * fragment.
 */
package app.main

import com.elmebex.gbdtdh.ui.MainViewModel
import lib.callback.StateResetCallback

class SelectMineTabAction(
        private val viewModel: MainViewModel
) : StateResetCallback {

    override fun call() {
        viewModel.selectedTab.value = 3
    }
}
