/*
 * Holds one observable integer, count, on top of the shared base view model.
 */
package com.zalledex.ssbqjlb.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

class HomeViewModel(application: Application) : BaseViewModel(application) {
    val count = MutableLiveData<Int>()
}
