package com.zalledex.ssbqjlb.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import app.note.sticker.NoOpClickListener
import app.store.types.BgTypeListToken
import com.google.gson.Gson
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.bean.BgItem
import com.zalledex.ssbqjlb.bean.BgTypeItem
import com.zalledex.ssbqjlb.net.utils.MyFragmentPagerAdapter
import com.tools.app.util.AppUtils
import com.tools.app.util.DensityUtils
import sticker.model.TypedBox

/**
 * A vertical panel with tabs above a pager of background grids. It is built lazily.
 */
class NoteBgSelectView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    companion object {
        val DEFAULT_VALUE = 0
    }

    init {
        orientation = VERTICAL

        // Any click listener makes the panel clickable, so taps on it do not fall through to views
        // below.
        this.setOnClickListener(NoOpClickListener)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            // Builds the children only the first time the panel is shown. Later shows reuse them.
            if (childCount == 0) {
                val tabLayout = MyTabLayout(context, null).apply {
                    layoutParams = LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                        topMargin = DensityUtils.dp2pxInt(14)
                    }
                }
                MyTabLayout.setup(
                    tabLayout,
                    arrayOf(
                        R.drawable.selector_bg_type_0,
                        R.drawable.selector_bg_type_1,
                        R.drawable.selector_bg_type_2
                    ).asList(),
                    R.layout.tab_bg, R.id.ivImg
                )
                addView(tabLayout)
                // With no stored "bg" data, only the tabs are added and no pager is made.
                val data = AppUtils.readData(context, "bg")
                var headItem: ArrayList<BgTypeItem>? = null
                if (data.isNotEmpty()) {
                    // Gson throws on malformed JSON, so a bad stored value fails here.
                    val arrToken: TypedBox =
                        Gson().fromJson(data, BgTypeListToken().type)
                    // Only one category is built, holding nine solid entries with ids 0 to 8, so
                    // the pager gets one page.
                    headItem = arrayListOf(
                        BgTypeItem(
                            name = "纯色",
                            items2 = arrayListOf(
                                BgItem(
                                    id = 0,
                                    name = "0", desc = "纯色"
                                ),
                                BgItem(
                                    id = 1,
                                    name = "1",
                                    desc = "纯色"
                                ),
                                BgItem(
                                    id = 2,
                                    name = "2",
                                    desc = "纯色"
                                ),
                                BgItem(
                                    id = 3,
                                    name = "3",
                                    desc = "纯色"
                                ),
                                BgItem(
                                    id = 4,
                                    name = "4",
                                    desc = "纯色"
                                ),
                                BgItem(
                                    id = 5,
                                    name = "5",
                                    desc = "纯色"
                                ),
                                BgItem(
                                    id = 6,
                                    name = "6",
                                    desc = "纯色"
                                ),
                                BgItem(
                                    id = 7,
                                    name = "7",
                                    desc = "纯色"
                                ),
                                BgItem(
                                    id = 8,
                                    name = "8",
                                    desc = "纯色"
                                ),
                            )
                        )
                    )
                }
                if (headItem != null) {
                    val vp = ViewPager(context).apply {
                        // The pager hosts fragments, so it needs a fixed id that the fragment
                        // manager can find.
                        id = R.id.noteBgViewPager
                        layoutParams =
                            LinearLayout.LayoutParams(

                                ViewGroup.LayoutParams.MATCH_PARENT,
                                0
                            ).apply {
                                // A height of 0 with weight 1 makes the pager fill the space below
                                // the tabs.
                                weight = 1f
                                topMargin = DensityUtils.dp2pxInt(20)
                            }
                    }
                    // Fails with a cast error unless the view's context is an AppCompatActivity
                    // itself, not a wrapper.
                    val manager = (vp.context as AppCompatActivity).supportFragmentManager

                    vp.adapter = MyFragmentPagerAdapter(
                        manager,
                        listOf("", "", "").toCollection(ArrayList()),
                        headItem.map {

                            val frag =
                                NoteBgFragment().apply {
                                    arguments = bundleOf(
                                        "dataList" to (it.items2 ?: emptyList())
                                    )
                                }
                            frag
                        }.toCollection(ArrayList())
                    )
                    tabLayout.viewPager = vp
                    vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int, positionOffset: Float, positionOffsetPixels: Int
                        ) {
                        }


                        // Keeps the tabs in step with swipes. The full rebind updates isSelected
                        // on every tab.
                        override fun onPageSelected(position: Int) {

                            tabLayout.selectedPos = (position)
                            tabLayout.smoothScrollToPosition(position)
                            tabLayout.tabAdapter?.notifyDataSetChanged()

                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }
                    })
                    addView(vp)
                }
            }
        }
    }
}
