/*
 * Holds the fee screen's state and the two binding commands that the layout's pay and query
 * buttons run. Each action is built with this view model.
 */
package com.galrozo.gsfyg1sdk.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import lib.mvvm.binding.command.base.BindingCommand
import lib.module.fund.ui.FeePayAction
import lib.module.fund.ui.FeeQueryAction

/**
 * 费用 Fragment ViewModel。
 */
class Gsfyg1FeeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts at the fragment's INITIAL_STATE; FeeStateObserver in the fragment reacts to later
     * changes.
     */
    val state = MutableLiveData(Gsfyg1FeeFragment.INITIAL_STATE)
    val payCommand = BindingCommand<Any>(FeePayAction(this))
    val queryCommand = BindingCommand<Any>(FeeQueryAction(this))
}
