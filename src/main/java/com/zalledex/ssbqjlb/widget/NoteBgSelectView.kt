/*
 * Builds a vertical background picker lazily, the first time it is made visible while empty. It
 * adds a tab strip of three drawable tabs and, when the stored "bg" string is non-empty, a
 * ViewPager holding one NoteBgFragment for each BgTypeItem in headItem. Page changes move the tab
 * highlight by updating selectedPos and rebinding the tab adapter. The view's context must be an
 * AppCompatActivity, because the pager's fragments use that activity's fragment manager.
 */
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
import app.note.edit.NoteEditClickListener
import app.store.types.BgTypeListToken
import com.google.gson.Gson
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.bean.BgItem
import com.zalledex.ssbqjlb.bean.BgTypeItem
import com.zalledex.ssbqjlb.net.utils.MyFragmentPagerAdapter
import lib.tools.base.utils.AppUtils
import lib.tools.base.utils.DensityUtils
import sticker.model.TypedBox

class NoteBgSelectView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL

        // Making the panel itself clickable means taps on its empty area are consumed here instead
        // of reaching views behind it.
        this.setOnClickListener(NoteEditClickListener.INSTANCE)
    }

    /**
     * Builds content only when shown and only while the layout has no children, so later show and
     * hide calls reuse the same tabs and pager.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            if (childCount == 0) {
                val tabLayout = MyTabLayout(context, null).apply {
                    layoutParams = LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                        topMargin = DensityUtils.dp2px(14f)
                    }
                }
                // The items are Int drawable ids, so setup binds them into the ImageView with id
                // ivImg in tab_bg.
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
                // An empty stored string skips the pager, leaving only the tabs.
                val data = AppUtils.readString(context, "bg")
                var headItem: ArrayList<BgTypeItem>? = null
                if (data.isNotEmpty()) {
                    // Gson throws on malformed JSON, and the exception leaves setVisibility with
                    // the tabs already added.
                    val arrToken: TypedBox<List<BgTypeItem>> =
                        Gson().fromJson(data, BgTypeListToken().type)
                    // A single solid-colour group of nine items with codes 0 to 8. Each extra is
                    // the key NoteBgFragment looks up in NoteColorMap.colorByKey to choose what it
                    // loads.
                    headItem = arrayListOf(
                        BgTypeItem(
                            name = "纯色",
                            items = arrayListOf(
                                BgItem(
                                    code = 0,
                                    extra = "0", subtitle = "纯色"
                                ),
                                BgItem(
                                    code = 1,
                                    extra = "1",
                                    subtitle = "纯色"
                                ),
                                BgItem(
                                    code = 2,
                                    extra = "2",
                                    subtitle = "纯色"
                                ),
                                BgItem(
                                    code = 3,
                                    extra = "3",
                                    subtitle = "纯色"
                                ),
                                BgItem(
                                    code = 4,
                                    extra = "4",
                                    subtitle = "纯色"
                                ),
                                BgItem(
                                    code = 5,
                                    extra = "5",
                                    subtitle = "纯色"
                                ),
                                BgItem(
                                    code = 6,
                                    extra = "6",
                                    subtitle = "纯色"
                                ),
                                BgItem(
                                    code = 7,
                                    extra = "7",
                                    subtitle = "纯色"
                                ),
                                BgItem(
                                    code = 8,
                                    extra = "8",
                                    subtitle = "纯色"
                                ),
                            )
                        )
                    )
                }
                if (headItem != null) {
                    val vp = ViewPager(context).apply {
                        // A fixed id ties the fragments this pager hosts to its container.
                        id = R.id.noteBgViewPager
                        layoutParams =
                            LinearLayout.LayoutParams(

                                ViewGroup.LayoutParams.MATCH_PARENT,
                                0
                            ).apply {
                                // Zero height with weight 1 makes the pager fill the space left
                                // below the tabs.
                                weight = 1f
                                topMargin = DensityUtils.dp2px(20f)
                            }
                    }
                    // Throws ClassCastException if the view was created with a context that is not
                    // an AppCompatActivity.
                    val manager = (vp.context as AppCompatActivity).supportFragmentManager

                    vp.adapter = MyFragmentPagerAdapter(
                        manager,
                        listOf("", "", "").toCollection(ArrayList()),
                        headItem.map {

                            NoteBgFragment().apply {
                                arguments = bundleOf(
                                    "dataList" to (it.items ?: emptyList())
                                )
                            }
                        }.toCollection(ArrayList())
                    )
                    tabLayout.viewPager = vp
                    vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int, positionOffset: Float, positionOffsetPixels: Int
                        ) {
                        }


                        // Keeps the tabs in step with swipes. Swiping to page 1 sets selectedPos
                        // to 1, scrolls that tab into view and rebinds every tab so only that one
                        // is selected.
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
