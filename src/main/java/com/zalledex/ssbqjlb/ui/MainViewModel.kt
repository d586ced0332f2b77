/*
 * Holds the selected tab index as LiveData that starts at 0, plus four binding commands, each
 * wrapping a tab callback that is handed this view model.
 */
package com.zalledex.ssbqjlb.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.svkj.basemvvm.base.BaseViewModel

import lib.mvvm.binding.command.base.BindingCommand
import app.note.edit.TabZeroCallback
import app.note.edit.TabOneCallback
import app.note.edit.TabTwoCallback
import app.note.edit.TabThreeCallback

class MainViewModel(application: Application) : BaseViewModel(application) {

    // 选择当前的tab
    val tabSelected: MutableLiveData<Int> = MutableLiveData(0)
    val backCommand = BindingCommand<Any>(TabZeroCallback(this))

    val homeCommand = BindingCommand<Any>(TabOneCallback(this))

    val stickerCommand = BindingCommand<Any>(TabTwoCallback(this))

    val moreCommand = BindingCommand<Any>(TabThreeCallback(this))

}
