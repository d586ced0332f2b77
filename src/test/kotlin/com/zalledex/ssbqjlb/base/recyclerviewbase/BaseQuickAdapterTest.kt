/*
 * Checks the generic list adapter end to end. The subclass's convert fills each row from its item,
 * setList replaces the data, and a click on a bound row reaches the item-click listener with that
 * row's position.
 */
package com.zalledex.ssbqjlb.base.recyclerviewbase

import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseQuickAdapterTest {
    @Test fun rowsShowTheListAndAClickReportsItsPosition() {
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, null) {
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(android.R.id.text1, item)
            }
        }
        var clicked = -1
        adapter.setOnItemClickListener { _, _, position -> clicked = position }
        adapter.setList(listOf("home", "work"))
        assertEquals(2, adapter.itemCount)
        // The row layout is inflated into a FrameLayout parent with view type 0.
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0) as BaseViewHolder
        adapter.bindViewHolder(holder, 1)
        assertEquals("work", holder.getView<TextView>(android.R.id.text1).text.toString())
        // Clicking the bound row reports position 1, the row bound above.
        holder.itemView.performClick()
        assertEquals(1, clicked)
    }
}
