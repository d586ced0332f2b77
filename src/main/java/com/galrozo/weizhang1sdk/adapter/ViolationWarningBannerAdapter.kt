/*
 * Supplies ViewPager2 banner pages from a list that repeats the given drawable ids 1000 times,
 * which gives a nearly endless carousel. Each page sets its drawable into the item layout's banner
 * ImageView.
 */
package com.galrozo.weizhang1sdk.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.galrozo.weizhang1sdk.R
import com.galrozo.weizhang1sdk.databinding.Weizhang1ItemViolationWarningBannerBinding

/**
 * 交通违章警告横幅适配器
 * 用途：继承 BaseRecycleAdapter，用于 ViewPager2 的无限轮播
 * 作用：管理轮播图的展示，创建超大虚拟列表实现无限循环效果
 * 
 * @param context 上下文，用于获取资源
 * @param images 轮播图资源ID列表
 */
class ViolationWarningBannerAdapter(
    context: Context,
    images: List<Int>,
) : BaseRecycleAdapter<Int>(
    context,
    // 创建超大循环列表（重复 1000 倍），模拟无限循环效果
    if (images.isEmpty()) {
        /**
         * An empty input gives zero pages, which is why the fragment skips setCurrentItem in that
         * case.
         */
        ArrayList<Int>()
    } else {
        val total = images.size * 1000
        val allList = ArrayList<Int>(total)
        for (index in 0 until total) {
            // Position i holds images[i % size]. With three images, positions 0, 1, 2, 3 hold
            // images 0, 1, 2, 0.
            allList.add(images[index % images.size])
        }
        allList
    }
) {

    companion object {}

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.weizhang1_item_violation_warning_banner
    }

    override fun bindItem(binding: ViewDataBinding?, item: Int?, position: Int) {
        // Nullable cast. A null binding or item leaves the page's image as it was.
        val itemBinding = binding as Weizhang1ItemViolationWarningBannerBinding?
        item?.let {
            if (itemBinding != null) {
                itemBinding.banner.setImageResource(it)
            }
        }
    }

}
