package com.zalledex.ssbqjlb.ui.fragment

import android.view.View
import android.widget.TextView
import app.store.types.TodoStore
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.ui.Launched
import com.zalledex.ssbqjlb.ui.MainActivity
import com.zalledex.ssbqjlb.ui.click
import com.zalledex.ssbqjlb.ui.settle
import com.zalledex.ssbqjlb.ui.shownDialog
import com.zalledex.ssbqjlb.ui.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TodoTabTest {
    private val launched = Launched()
    private lateinit var tip: TipFragment
    private val tab get() = tip.mViewDataBinding
    private val titles get() = tip.todoAdapter!!.data.map { it.title }
    /**
     * The test only ever holds one group, so this is that group's row.
     */
    private val row get() = tab.listView.getChildAt(0).findViewById<View>(R.id.root)

    private fun open() {
        val main = launched.start(MainActivity::class.java)
        main.findViewById<View>(R.id.tabTodo).performClick(); settle()
        tip = main.tipFragment!!
    }

    @Before fun start() {
        TodoStore.load()
        open()
    }

    @After fun stop() = launched.destroyAll()

    @Test fun groupIsAddedCheckedOffKeptOverARestartAndDeletedInEditMode() {
        // Outside edit mode this opens the new-group dialog; after btnSet it deletes the selected
        // rows instead.
        tab.editButton.performClick()
        shownDialog.click(R.id.btnRight)
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        // editRemark holds the group title and is checked first; editTitle and editContent hold
        // items one and two.
        shownDialog.type(R.id.editRemark, "购物")
        shownDialog.click(R.id.btnRight)
        assertEquals("请输入待办事件1", ShadowToast.getTextOfLatestToast())
        shownDialog.type(R.id.editTitle, "牛奶")
        shownDialog.type(R.id.editContent, "面包")
        shownDialog.click(R.id.btnRight)
        assertEquals(listOf("购物"), titles)
        assertEquals("面包", row.findViewById<TextView>(R.id.tv2).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.ll3).visibility)

        row.performClick()
        assertEquals("待办清单——购物", shownDialog.findViewById<TextView>(R.id.titleText).text.toString())
        // With one of two items checked the group stays listed; with both checked it leaves the
        // list.
        shownDialog.click(R.id.firstItemLayout)
        assertTrue(shownDialog.findViewById<View>(R.id.icon1).isSelected)
        shownDialog.click(R.id.confirmText)
        assertEquals(listOf("购物"), titles)
        row.performClick()
        shownDialog.click(R.id.secondItemLayout)
        shownDialog.click(R.id.confirmText)
        assertEquals(emptyList<String>(), titles)
        assertEquals("暂无待办", tab.listView.findViewById<TextView>(R.id.tvInfo).text.toString())
        // layout2 shows the list holding the finished group, again after the restart.
        tab.layout2.performClick(); settle()
        assertEquals(listOf("购物"), titles)

        TodoStore.load()
        open()
        tab.layout2.performClick(); settle()
        assertEquals(listOf("购物"), titles)
        tab.btnSet.performClick(); settle()
        assertEquals(View.VISIBLE, tab.tvCancel.visibility)
        row.findViewById<View>(R.id.btnSelect).performClick()
        tab.editButton.performClick()
        assertEquals("您确定要删除此待办吗？", shownDialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        shownDialog.click(R.id.tvConfirm)
        assertEquals(emptyList<String>(), titles)
        assertEquals(View.VISIBLE, tab.btnSet.visibility)
        assertEquals(View.GONE, tab.tvCancel.visibility)
        TodoStore.load()
        assertTrue(TodoStore.todos.isEmpty())
    }
}
