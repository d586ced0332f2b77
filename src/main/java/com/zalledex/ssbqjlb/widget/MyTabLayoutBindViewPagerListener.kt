package com.zalledex.ssbqjlb.widget

import androidx.viewpager.widget.ViewPager

/**
 * Keeps the tabs in step with the pager: the page swiped to becomes the selected tab.
 */
class MyTabLayoutBindViewPagerListener(private val tabLayout: MyTabLayout) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        tabLayout.selectedPos = position
        tabLayout.smoothScrollToPosition(position)
        tabLayout.tabAdapter?.notifyDataSetChanged()
    }
}
