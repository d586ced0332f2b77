/*
 * Hosts the fee screen. initView puts a Gsfyg1FeeFragment into frame_container. initListener wires
 * the back button and, when AppHolder holds an app callback, posts a DispatchTask to that
 * callback's handler. The activity needs no state of its own, so it uses a plain BaseViewModel.
 */
package com.galrozo.gsfyg1sdk.ui

import com.elmebex.gbdtdh.MyApplication
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.gsfyg1sdk.R
import com.galrozo.gsfyg1sdk.databinding.Gsfyg1sdkActivityHomeBinding
import app.task.DispatchTask
import lib.module.fund.AppHolder
import lib.module.fund.ui.HomeBackClickListener

/**
 * 首页 Activity，加载费用 Fragment。
 */
class Gsfyg1HomeActivity : MvvmActivity<Gsfyg1sdkActivityHomeBinding, BaseViewModel>() {

    override fun getPageMode(): Int = 1

    override fun getLayoutId(): Int = R.layout.gsfyg1sdk_activity_home

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initObserver() {}

    override fun initView() {
        val feeFragment = Gsfyg1FeeFragment()
        // Tagged with the fragment's simple class name, so it can later be looked up with
        // findFragmentByTag.
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_container, feeFragment, Gsfyg1FeeFragment::class.java.simpleName)
            .commit()
    }

    override fun initListener() {
        binding.backButton.setOnClickListener(HomeBackClickListener(this))
        val callback = AppHolder.appCallback
        if (callback != null) {
            // Unchecked cast: a callback of any other type throws ClassCastException here.
            val appCallback = callback as MyApplication.AppCallback
            // Posting defers the task until the handler's looper runs it, which is after
            // initListener has returned.
            appCallback.handler.post(DispatchTask(appCallback, this, 1, ""))
        }
    }
}
