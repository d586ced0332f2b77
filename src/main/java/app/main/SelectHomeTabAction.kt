/*
 * Sets the main view model's selected tab to 0, which TabFragmentObserver maps to the home
 * fragment.
 */
package app.main

import com.elmebex.gbdtdh.ui.MainViewModel
import lib.callback.StateResetCallback

class SelectHomeTabAction(
        private val viewModel: MainViewModel
) : StateResetCallback {

    override fun call() {
        viewModel.selectedTab.value = 0
    }
}
