package com.elmebex.gbdtdh.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.main.SelectFeeTabAction
import app.main.SelectHomeTabAction
import app.main.SelectMineTabAction
import app.main.SelectViolationTabAction
import mvvm.binding.ActionState

/**
 * 主页
 */
class MainViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts at 0. The back key in MainActivity also sets 0 to return to the home tab.
     */
    val selectedTab = MutableLiveData(0)

    // Tab 点击 Action
    val homeAction: ActionState<Any> =
        ActionState<Any>(SelectHomeTabAction(this))
    val mineAction: ActionState<Any> =
        ActionState<Any>(SelectFeeTabAction(this))
    val feeAction: ActionState<Any> =
        ActionState<Any>(SelectViolationTabAction(this))
    val violationAction: ActionState<Any> =
        ActionState<Any>(SelectMineTabAction(this))
}
