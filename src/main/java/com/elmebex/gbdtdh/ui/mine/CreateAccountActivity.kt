/*
 * Hosts the account-creation screen. It inflates activity_create_account through the base
 * MvvmActivity and, in initView, gives each of five buttons its own click listener built with this
 * activity. It loads no data and uses only the base view model.
 */
package com.elmebex.gbdtdh.ui.mine

import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.databinding.ActivityCreateAccountBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class CreateAccountActivity : MvvmActivity<ActivityCreateAccountBinding, BaseViewModel>() {

    override fun initView() {

        mViewDataBinding.submitButton.setOnClickListener(CreateAccountSubmitClickListener(this))
        mViewDataBinding.agreementText.setOnClickListener(CreateAccountAgreementClickListener(this))
        mViewDataBinding.phoneButton.setOnClickListener(CreateAccountPhoneClickListener(this))
        mViewDataBinding.passwordButton.setOnClickListener(CreateAccountPasswordClickListener(this))
        mViewDataBinding.skipButton.setOnClickListener(CreateAccountSkipClickListener(this))
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun loadData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_account
    }
}
