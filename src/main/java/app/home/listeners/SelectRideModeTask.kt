package app.home.listeners

import com.elmebex.gbdtdh.ui.home.HomeViewModel
import lib.callback.StateResetCallback

/**
 * 主页状态设置回调：travelMode 设为 1，isLoading 设为 true
 */
class SelectRideModeTask(private val viewModel: HomeViewModel) : StateResetCallback {
    override fun call() {
        // travelMode is set first so observers of isLoading read the new mode. In NaviLaunchLambda
        // a value of 1 opens ride navigation.
        viewModel.travelMode.value = 1
        viewModel.isLoading.value = true
    }
}
