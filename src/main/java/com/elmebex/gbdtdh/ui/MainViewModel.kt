/*
 * Holds the selected tab index as LiveData and four click commands. Each command wraps a
 * tab-selection action built with this view model. MainActivity observes selectedTab and writes 0
 * to it from the back key and from click events.
 */
package com.elmebex.gbdtdh.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.main.SelectFeeTabAction
import app.main.SelectHomeTabAction
import app.main.SelectMineTabAction
import app.main.SelectViolationTabAction
import lib.mvvm.binding.command.base.BindingCommand

/**
 * 主页
 */
class MainViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts at 0, the index MainActivity treats as the home tab.
     */
    val selectedTab = MutableLiveData(0)

    // Tab 点击 Action
    val homeAction: BindingCommand<Any> =
        BindingCommand<Any>(SelectHomeTabAction(this))
    val mineAction: BindingCommand<Any> =
        BindingCommand<Any>(SelectMineTabAction(this))
    val feeAction: BindingCommand<Any> =
        BindingCommand<Any>(SelectFeeTabAction(this))
    val violationAction: BindingCommand<Any> =
        BindingCommand<Any>(SelectViolationTabAction(this))
}
