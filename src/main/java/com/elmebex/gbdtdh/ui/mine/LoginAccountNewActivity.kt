/*
 * Hosts a sign-in screen that only connects views to click listeners in initView. Callers can
 * toggle the loading view through showLoading. Five of the six listeners are built with this
 * activity, and no data is loaded here.
 */
package com.elmebex.gbdtdh.ui.mine

import android.view.View
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.databinding.ActivityLoginAccountNewBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class LoginAccountNewActivity : MvvmActivity<ActivityLoginAccountNewBinding, BaseViewModel>() {

    override fun initView() {
        mViewDataBinding.loginButton.setOnClickListener(LoginAccountNewLoginClickListener(this))
        mViewDataBinding.userAgreement.setOnClickListener(LoginAccountNewUserAgreementClickListener(this))
        mViewDataBinding.privacyPolicy.setOnClickListener(LoginAccountNewPrivacyClickListener(this))
        // Passed as an object without a constructor call. One shared listener instance therefore
        // serves every LoginAccountNewActivity, and it gets no reference to this one.
        mViewDataBinding.agreementCheck.setOnClickListener(LoginAccountNewAgreementToggleClickListener)
        mViewDataBinding.phoneLogin.setOnClickListener(LoginAccountNewPhoneLoginClickListener(this))
        mViewDataBinding.wechatLogin.setOnClickListener(LoginAccountNewWechatClickListener(this))
    }

    /** Shows the loading mark while the sign-in runs. */
    fun showLoading(show: Boolean) {
        mViewDataBinding.loadingView.visibility = if (show) View.VISIBLE else View.GONE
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
        return R.layout.activity_login_account_new
    }
}
