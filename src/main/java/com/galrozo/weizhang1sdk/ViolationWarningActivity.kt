/*
 * Standalone entry point for the violation warning screen. It only places a
 * ViolationWarningFragment into frameFragment and needs no state of its own.
 */
package com.galrozo.weizhang1sdk

import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.weizhang1sdk.R
import com.galrozo.weizhang1sdk.databinding.Weizhang1ActivityFragmentBinding

/**
 * 交通违章警告页面
 * 用途：展示交通违章警告信息的独立 Activity 入口
 * 作用：初始化 Activity 并加载 ViolationWarningFragment
 */
class ViolationWarningActivity : MvvmActivity<Weizhang1ActivityFragmentBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.weizhang1_activity_fragment

    override fun initView() {
        // showFinish is true here, so the fragment shows its title back button, which lets the
        // user leave this activity.
        supportFragmentManager.beginTransaction()
            .add(R.id.frameFragment, ViolationWarningFragment.newInstance(true), 
                ViolationWarningFragment::class.simpleName)
            .commit()
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initObserver() {}

    override fun getPageMode(): Int = 1
}
