/*
 * A drawing-tool picker that builds its contents once, the first time it is made visible: a
 * centred row of four icon tabs above a ViewPager holding one NoteDrawFragment page per pen
 * category. Categories come from HandDuoCatalog, plus up to two more parsed from stored JSON under
 * "quxian" and "zhixian". Each of those two is renamed and relabelled so that its items carry a
 * label the fragment can display. Finally the tab layout and the pager are linked in both
 * directions, and the pager is added below the tabs.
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
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import app.store.types.CurveTypeToken
import app.store.types.HandDuoCatalog
import app.store.types.LinearityTypeToken
import sticker.model.BaseItem
import sticker.model.ItemList
import lib.tools.base.utils.AppUtils
import lib.tools.base.utils.DensityUtils
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.bean.CurveTypeItem
import com.zalledex.ssbqjlb.bean.LinearityTypeItem
import com.zalledex.ssbqjlb.net.utils.MyFragmentPagerAdapter

class NoteDrawSelectView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        // An empty listener makes the view clickable, so touches on its blank areas are consumed
        // here instead of passing through to views behind it.
        setOnClickListener { }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Content is built only on a change to VISIBLE while the view has no children; after the
        // first build, hiding and showing again adds nothing.
        if (visibility != View.VISIBLE || childCount != 0) return

        val tabLayout = MyTabLayout(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = DensityUtils.dp2px(14f)
            }
        }
        // One selector drawable per tab, four in all, placed into the tab_draw layout's ivImg
        // view.
        MyTabLayout.setup(tabLayout,
            listOf(
                R.drawable.selector_draw_type_0,
                R.drawable.selector_draw_type_1,
                R.drawable.selector_draw_type_2,
                R.drawable.selector_draw_type_3
            ),
            R.layout.tab_draw,
            R.id.ivImg
        )


        addView(tabLayout)

        // Page order is the catalog entries first, then curves, then lines; each of the last two
        // is added only when its stored JSON is non-empty.
        val drawData = ArrayList<ItemList<*>>()
        drawData.addAll(HandDuoCatalog.items)
        val curveJson = AppUtils.readString(context, "quxian")
        if(curveJson.isNotEmpty()) {
            val quxian: CurveTypeItem = Gson().fromJson(curveJson, CurveTypeToken().type)
            // Code and name are overwritten after parsing, whatever the JSON held.
            quxian.code = 2
            quxian.name = "手绘"
            // label is copied from label3 so that the fragment's label
            // branch can show it.
            quxian.items?.forEach {
                // Curve items are shown through the fragment's label branch, so their label3 value
                // is copied into label.
                it.label = it.label3
            }
            drawData.add(quxian)
        }
        val lineJson = AppUtils.readString(context, "zhixian")
        if(lineJson.isNotEmpty()) {
            val zhixian: LinearityTypeItem = Gson().fromJson(lineJson, LinearityTypeToken().type)
            zhixian.typeId = 3
            zhixian.typeName = "直线"
            // The pager below reads the generic items list, so it is pointed at the parsed line
            // entries, and each entry's name becomes its label.
            zhixian.items = zhixian.linearityItems
            zhixian.linearityItems?.forEach {
                it.label = it.name
            }
            drawData.add(zhixian)
        }

        val viewPager = ViewPager(context).apply {
            // FragmentPagerAdapter adds pages to a container identified by the pager's view id, so
            // the pager needs an id.
            id = R.id.noteDrawViewPager
            // A height of 0 with weight 1 fills the height left below the tabs.
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0).apply {
                weight = 1f
                topMargin = DensityUtils.dp2px(20f)
            }
        }

        viewPager.adapter=
        MyFragmentPagerAdapter(
            (viewPager.context as AppCompatActivity).supportFragmentManager,
            arrayListOf("", "", "", ""),
        ArrayList<Fragment>(drawData.size).apply {
            drawData.forEach {
                add(
                    NoteDrawFragment().apply { arguments = bundleOf("dataList" to (it.items ?: emptyList<BaseItem>())) }
                )
            }
        }
        )


        // The link goes both ways: the tab layout gets the pager, and the pager's page changes are
        // reported back to the tab layout.
        tabLayout.viewPager = viewPager
        viewPager.addOnPageChangeListener(MyTabLayoutBindViewPagerListener(tabLayout))
        addView(viewPager)
    }
}
