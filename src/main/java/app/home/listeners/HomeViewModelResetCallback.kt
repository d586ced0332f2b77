package app.home.listeners

import lib.callback.StateResetCallback
import com.elmebex.gbdtdh.ui.home.HomeViewModel

class HomeViewModelResetCallback(val viewModel: HomeViewModel) : StateResetCallback {
    override fun call() {
        // Back to page 0 with loading on, ready for a fresh first load.
        viewModel.travelMode.value = 0
        viewModel.isLoading.value = true
    }

}
