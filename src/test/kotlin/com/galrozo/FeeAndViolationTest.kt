/*
 * Robolectric tests for two library screens: the fee page hosted by Gsfyg1HomeActivity and the
 * violation warning pager. Each test builds the activity and idles the main looper so the fragment
 * transaction commits. It then looks up the fragment and drives it through its data binding.
 */
package com.galrozo

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galrozo.gsfyg1sdk.ui.Gsfyg1FeeFragment
import com.galrozo.gsfyg1sdk.ui.Gsfyg1HomeActivity
import com.galrozo.weizhang1sdk.R
import com.galrozo.weizhang1sdk.ViolationWarningActivity
import com.galrozo.weizhang1sdk.ViolationWarningFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeeAndViolationTest {
    @Test fun feePageFollowsQueryPayAndTextBar() {
        val activity = Robolectric.buildActivity(Gsfyg1HomeActivity::class.java).setup().get()
        // Without this idle, the tag lookup below could run before the fragment is added.
        shadowOf(Looper.getMainLooper()).idle()
        val fee = activity.supportFragmentManager.findFragmentByTag("Gsfyg1FeeFragment") as Gsfyg1FeeFragment
        val binding = fee.mViewDataBinding
        assertEquals("请选择查询或缴费", binding.textBar.text)
        binding.queryButton.performClick()
        assertEquals("费用查询", binding.textBar.text)
        assertTrue(binding.queryButton.isSelected)
        // Query and pay act as a toggle: choosing pay deselects query and changes the bar text.
        binding.payButton.performClick()
        assertEquals("费用缴纳", binding.textBar.text)
        assertEquals(listOf(false, true), listOf(binding.queryButton.isSelected, binding.payButton.isSelected))
        // Tapping the text bar resets the view model to INITIAL_STATE and brings back the prompt.
        binding.textBar.performClick()
        assertEquals(Gsfyg1FeeFragment.INITIAL_STATE, fee.mViewModel.state.value)
        assertEquals("请选择查询或缴费", binding.textBar.text)
        activity.binding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test fun violationBannerStartsMidwayOnTheFirstImageAndBackFinishes() {
        val activity = Robolectric.buildActivity(ViolationWarningActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as ViolationWarningFragment
        val binding = fragment.mViewDataBinding
        val pager = binding.warningPager
        // 3000 pages, with the pager starting at the middle one, 3000 / 2 = 1500, so paging can go
        // either way from the start.
        assertEquals(3000, pager.adapter!!.itemCount)
        assertEquals(1500, pager.currentItem)
        // The pager's first child is a RecyclerView, so the page at 1500 is reached through its
        // view holder.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1500)!!.itemView
        val banner = page.findViewById<ImageView>(R.id.banner)
        assertEquals(R.drawable.weizhang1_img_violation_warning_2_1, shadowOf(banner.drawable).createdFromResId)
        assertEquals(View.VISIBLE, binding.commonTitle.ivTitleBack.visibility)
        assertEquals(View.GONE, binding.commonTitle.titleRight.visibility)
        binding.commonTitle.ivTitleBack.performClick()
        assertTrue(activity.isFinishing)
        // newInstance(false) stores false under showFinish in the fragment's arguments.
        assertFalse(ViolationWarningFragment.newInstance(false).requireArguments().getBoolean("showFinish"))
    }
}
