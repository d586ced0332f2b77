package app.home.listeners

import com.elmebex.gbdtdh.ui.home.HomeViewModel
import lib.callback.StateResetCallback

/**
 * 主页状态设置回调：travelMode 设为 2，isLoading 设为 true
 */
class SelectWalkModeTask(private val viewModel: HomeViewModel) : StateResetCallback {
    override fun call() {
        // travelMode is set first so observers of isLoading read the new mode. In NaviLaunchLambda
        // a value of 2 opens walking navigation.
        viewModel.travelMode.value = 2
        viewModel.isLoading.value = true
    }
}
