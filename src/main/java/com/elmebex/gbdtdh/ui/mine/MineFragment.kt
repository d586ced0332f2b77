/*
 * Shows the personal menu page. setupListeners gives each of five menu items a click listener
 * built with this fragment. initData loads a feed ad into adContainer through the shared
 * AdManager. setupView does nothing, so all view state comes from the layout.
 */
package com.elmebex.gbdtdh.ui.mine

import android.view.View
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.databinding.FragmentMineBinding
import app.store.types.AdManager
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

class MineFragment : MvvmFragment<FragmentMineBinding, BaseViewModel>() {

    override fun getBindingVariable(): Int {
        return 5
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_mine
    }

    override fun setupView(view: View?) {

    }

    override fun setupListeners() {
        binding.accountItem.setOnClickListener(MineAccountClickListener(this))
        binding.helpItem.setOnClickListener(MineHelpClickListener(this))
        binding.settingsItem.setOnClickListener(MineSettingsClickListener(this))
        binding.feedbackItem.setOnClickListener(MineFeedbackClickListener(this))
        binding.aboutItem.setOnClickListener(MineAboutClickListener(this))
    }

    override fun initData() {
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs.
        AdManager.getInstance().loadFeedAd(
            requireContext(),
            binding.adContainer,
            1,
            "我的页面信息流",
            null
        )
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

}
