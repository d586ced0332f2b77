/*
 * Shows the fee screen by binding its layout to a Gsfyg1FeeViewModel. initData sends that model's
 * state LiveData to a FeeStateObserver and taps on the text bar to a FeeTextBarClickListener. Both
 * are built with this fragment, so they act on it from outside.
 */
package com.galrozo.gsfyg1sdk.ui

import android.view.View
import com.svkj.basemvvm.base.MvvmFragment
import com.galrozo.gsfyg1sdk.R
import com.galrozo.gsfyg1sdk.databinding.Gsfyg1sdkFragmentFeeBinding
import lib.module.fund.ui.FeeStateObserver
import lib.module.fund.ui.FeeTextBarClickListener

/**
 * 费用 Fragment。
 */
class Gsfyg1FeeFragment : MvvmFragment<Gsfyg1sdkFragmentFeeBinding, Gsfyg1FeeViewModel>() {

    companion object {
        /**
         * The value Gsfyg1FeeViewModel.state starts with, so the first value the observer receives
         * is 0.
         */
        const val INITIAL_STATE = 0
    }

    override fun getPageMode(): Int = 3

    /** The layout's viewModel variable, whose commands the query and pay buttons run. */
    override fun getVariableId(): Int = 1

    override fun getLayoutId(): Int = R.layout.gsfyg1sdk_fragment_fee

    override fun createViewModel(): Gsfyg1FeeViewModel = provideViewModel(Gsfyg1FeeViewModel::class.java)

    override fun initData() {
        // The fragment is the lifecycle owner, so the observer only gets values while the fragment
        // is started. On attach it first receives the current value, which is INITIAL_STATE until
        // something changes it.
        mViewModel.state.observe(this, FeeStateObserver(this))
        mViewDataBinding.textBar.setOnClickListener(FeeTextBarClickListener(this))
    }

    override fun initView(view: View) {}
}
