/*
 * Drives MainActivity's notes screen under Robolectric: the tab bar and back key, the note-type
 * list behind the title, and a note written in the editor, then listed, opened and deleted. Each
 * test loads NoteStore before launching MainActivity. Mid-test, a reload and a fresh launch check
 * that a change outlasts a restart. settle() runs queued main-thread and RxJava work before each
 * assert that needs it, and Launched destroys every activity it started.
 */
package com.zalledex.ssbqjlb.ui

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.store.types.AdManager
import app.store.types.NoteStore
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.bean.NoteItem
import com.zalledex.ssbqjlb.bean.TextInfo
import com.zalledex.ssbqjlb.ui.fragment.DateCreateFragment
import com.zalledex.ssbqjlb.ui.fragment.TipFragment
import com.zalledex.ssbqjlb.ui.home.StickerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sticker.model.TimeItem
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NotesAppTest {
    private val launched = Launched()
    private lateinit var main: MainActivity
    /**
     * Read afresh on each use, so after a relaunch it follows the new MainActivity held in main.
     */
    private val home get() = main.stickerFragment!!.mViewDataBinding
    /**
     * Row 0 is the all-notes type with id "0"; a type added in the test lands at row 1.
     */
    private fun typeRow(i: Int) = home.listNoteTypeView.getChildAt(i)

    @Before fun start() {
        NoteStore.load()
        main = launched.start(MainActivity::class.java)
    }

    @After fun stop() = launched.destroyAll()

    /**
     * Calls onKeyDown directly and returns whether the activity handled the key.
     */
    private fun back() = main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

    @Test fun tabButtonsShowTheirTabsAndBackReturnsToNotes() {
        assertTrue(main.currentFragment is StickerFragment)
        // Zeroed so the next assert shows that opening the to-do tab started an ad load.
        AdManager.getInstance().lastLoadTime = 0
        main.findViewById<View>(R.id.tabTodo).performClick(); settle()
        assertTrue(main.currentFragment is TipFragment)
        assertTrue(main.stickerFragment!!.isHidden)
        assertTrue(AdManager.getInstance().lastLoadTime > 0)
        main.findViewById<View>(R.id.tabDays).performClick(); settle()
        assertTrue(main.currentFragment is DateCreateFragment)

        // Back on another tab is handled and brings the notes tab back instead of leaving.
        assertTrue(back()); settle()
        assertSame(main.stickerFragment, main.currentFragment)
        assertFalse(main.stickerFragment!!.isHidden)
        // On the notes tab, a single back press only shows the press-again-to-exit toast and the
        // activity keeps running.
        back()
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    @Test fun addedTypeIsSelectedRenamedKeptOverARestartAndDeleted() {
        assertEquals("全部便签(0)", home.titleText.text.toString())
        home.titleText.performClick(); settle()
        assertEquals(View.VISIBLE, home.llType.visibility)
        home.addTypeButton.performClick()
        // An empty title gives a toast and leaves the dialog showing, so the same dialog takes the
        // title next.
        shownDialog.click(R.id.btnRight)
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        shownDialog.type(R.id.editTitle, "工作")
        shownDialog.click(R.id.btnRight)
        // The all-notes row hides its delete button.
        assertEquals(View.INVISIBLE, typeRow(0).findViewById<View>(R.id.btnDel).visibility)
        typeRow(1).performClick(); settle()
        assertEquals("工作(0)", home.titleText.text.toString())
        assertEquals(View.GONE, home.llType.visibility)

        home.titleText.performClick(); settle()
        typeRow(1).findViewById<View>(R.id.btnEdit).performClick()
        assertEquals("编辑便签本", shownDialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        shownDialog.type(R.id.editTitle, "学习")
        shownDialog.click(R.id.btnRight)
        assertEquals("学习(0)", home.titleText.text.toString())

        // Reload plus a second launch acts as a restart; the renamed type is still the selected
        // one.
        NoteStore.load()
        main = launched.start(MainActivity::class.java)
        assertEquals("学习(0)", home.titleText.text.toString())
        home.titleText.performClick(); settle()
        typeRow(1).findViewById<View>(R.id.btnDel).performClick()
        assertEquals("您确定要删除此便签吗？", shownDialog.findViewById<TextView>(R.id.tvContent).text.toString())
        shownDialog.click(R.id.tvConfirm)
        // Deleting the selected type leaves only the all-notes row and puts the title back on it.
        assertEquals(1, home.listNoteTypeView.childCount)
        assertEquals("全部便签(0)", home.titleText.text.toString())
        NoteStore.load()
        assertEquals(listOf("0"), NoteStore.noteTypes.map { it.id })
    }

    @Test fun noteSavedInTheEditorIsListedByMonthOpenedAndDeletedAfterConfirmation() {
        home.addButton.performClick()
        // A new note is started without a noteItem extra; Robolectric only records the intent, so
        // the test launches it itself.
        val newNote = shadowOf(main).nextStartedActivity
        assertNull(newNote.getParcelableExtra<NoteItem>("noteItem"))
        val editor = launched.start(NoteEditActivity::class.java, newNote)
        editor.binding.edit.setText("买菜")
        editor.binding.btnFinish.performClick()
        shownDialog.click(R.id.tvConfirm)
        // Same time of day on 5 March 2020; calling noteSupplier rebuilds the list with this
        // second month.
        val march = Calendar.getInstance().apply { set(2020, Calendar.MARCH, 5) }.timeInMillis
        NoteStore.noteMap.getValue("0").add(NoteItem("0", null, TextInfo("旧", 16f, "#000000", 0), ArrayList(), march, "old"))
        NoteStore.noteSupplier!!.invoke(); settle()

        val rows = main.stickerFragment!!.noteAdapter!!.data
        // Newest month first: this month's header, the saved note, the "2020-03" header, then the
        // old note; list children follow the same indexes.
        assertEquals(listOf(TimeItem::class, NoteItem::class, TimeItem::class, NoteItem::class), rows.map { it::class })
        assertEquals("2020-03", (rows[2] as TimeItem).time)
        assertEquals("全部便签(2)", home.titleText.text.toString())
        val oldRow = home.listView.getChildAt(3)
        assertEquals("Mar.", oldRow.findViewById<TextView>(R.id.tvMonth).text.toString())
        assertEquals("5", oldRow.findViewById<TextView>(R.id.tvDay).text.toString())

        val saved = rows[1] as NoteItem
        assertEquals("买菜", saved.textInfo!!.content)
        home.listView.getChildAt(1).findViewById<View>(R.id.root).performClick()
        assertEquals(saved.id, shadowOf(main).nextStartedActivity.getParcelableExtra<NoteItem>("noteItem")!!.id)

        // Cancel keeps all four rows; confirm drops the note and its now empty month header,
        // leaving 2.
        home.listView.getChildAt(1).findViewById<View>(R.id.btnDel).performClick()
        shownDialog.click(R.id.tvCancel)
        assertEquals(4, main.stickerFragment!!.noteAdapter!!.data.size)
        home.listView.getChildAt(1).findViewById<View>(R.id.btnDel).performClick()
        shownDialog.click(R.id.tvConfirm)
        assertEquals(2, main.stickerFragment!!.noteAdapter!!.data.size)
        NoteStore.load()
        assertEquals(listOf("old"), NoteStore.getNotes("0")!!.map { it.id })
    }
}
