package app.home.listeners

import lib.callback.StateResetCallback
import com.elmebex.gbdtdh.ui.home.HomeViewModel

class SelectCarModeTask(val viewModel: HomeViewModel) : StateResetCallback {
    override fun call() {
        // Car mode (0), with loading on so that the route screen searches again.
        viewModel.travelMode.value = 0
        viewModel.isLoading.value = true
    }

}
