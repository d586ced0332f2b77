/*
 * Shows violation warning banners in a horizontal ViewPager2. initView shows or hides the back
 * button from the showFinish argument, clears the title, and installs an adapter over the images
 * repeated 1000 times. It then jumps to a middle page that shows the first image, so the user can
 * swipe in either direction. autoScrollStarted is set in onResume when there is more than one
 * image and cleared in onPause and onDestroy.
 */
package com.galrozo.weizhang1sdk

import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import com.galrozo.weizhang1sdk.R
import com.galrozo.weizhang1sdk.adapter.ViolationWarningBannerAdapter
import com.galrozo.weizhang1sdk.databinding.Weizhang1ActivityViolationWarningBinding
import violation.warning.FragmentFinishListener

/**
 * 交通违章警告 Fragment
 * 用途：展示交通违章警告页面及横幅轮播
 * 
 * 横幅轮播配置：
 * - 无限循环：使用超大倍数创建虚拟列表实现无限滚动效果
 * - 判空保护：如果横幅列表为空，不设置初始位置
 * - 生命周期管理：在 onResume 时标记轮播开始，在 onPause/onDestroy 时重置
 */
class ViolationWarningFragment : MvvmFragment<Weizhang1ActivityViolationWarningBinding, BaseViewModel>() {

    /**
     * Banner order. Page p of the pager shows entry p modulo this list's size.
     */
    private val bannerImages = listOf(
        R.drawable.weizhang1_img_violation_warning_2_1,
        R.drawable.weizhang1_img_violation_warning_2_2,
        R.drawable.weizhang1_img_violation_warning_2_3,
    )

    /**
     * True between onResume and the next onPause or onDestroy, and only when there is more than
     * one banner.
     */
    private var autoScrollStarted = false

    override fun getLayoutId(): Int = R.layout.weizhang1_activity_violation_warning

    override fun initListener() {
        mViewDataBinding.commonTitle.ivTitleBack.setOnClickListener(
            FragmentFinishListener(this)
        )
    }

    override fun initView(view: View) {

        // Falls back to false when there are no arguments or the key is missing, so a fragment not
        // built through newInstance hides its back button.
        val showFinish = arguments?.getBoolean("showFinish", false) ?: false

        mViewDataBinding.commonTitle.ivTitleBack.visibility = if (showFinish) {
            View.VISIBLE
        } else {
            View.GONE
        }

        mViewDataBinding.commonTitle.titleText.text = ""
        mViewDataBinding.commonTitle.titleRight.visibility = View.GONE
        
        mViewDataBinding.warningPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mViewDataBinding.warningPager.adapter = ViolationWarningBannerAdapter(
            requireActivity(), 
            bannerImages
        )

        //计算起始位置，使初始位置位于中间区域并对齐到第一张图
        if (bannerImages.isNotEmpty()) {
            // Equals bannerImages.size * 1000 from the adapter, which is 3000 for three images.
            val itemCount = mViewDataBinding.warningPager.adapter?.itemCount ?: 0
            // Takes the middle and rounds it down to a multiple of the image count. With 3000
            // items: 1500 - 1500 % 3 = 1500, and 1500 % 3 = 0, so the first image is shown.
            val startPosition = (itemCount / 2) - (itemCount / 2) % bannerImages.size
            // false jumps straight to the page, with no smooth scroll through the pages before it.
            mViewDataBinding.warningPager.setCurrentItem(startPosition, false)
        }
        
    }

    companion object {
        fun newInstance(showFinish: Boolean): ViolationWarningFragment {
            val fragment = ViolationWarningFragment()
            // The key must match the "showFinish" read in initView.
            fragment.arguments = bundleOf("showFinish" to showFinish)
            return fragment
        }
    }

    override fun initData() {}

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getPageMode(): Int = 1


    override fun onDestroy() {
        autoScrollStarted = false
        super.onDestroy()
    }

    override fun onPause() {
        //页面不可见时重置轮播标记
        autoScrollStarted = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // With zero or one image the flag stays false.
        if (!autoScrollStarted && bannerImages.size > 1) {
            autoScrollStarted = true
        }
    }

    override fun isStatusBarEnabled(): Boolean = false
}
