/*
 * Walks the countdown-day screens through the shared launcher: events are created in the add form,
 * listed on the days tab, opened in a detail screen, then edited, pinned and deleted. Each screen
 * is started from the intent the previous one fired. settle() runs pending work after every save
 * so the list reflects it.
 */
package com.zalledex.ssbqjlb.countdownday

import android.view.View
import android.widget.DatePicker
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.ui.Launched
import com.zalledex.ssbqjlb.ui.MainActivity
import com.zalledex.ssbqjlb.ui.click
import com.zalledex.ssbqjlb.ui.fragment.DateCreateFragment
import com.zalledex.ssbqjlb.ui.settle
import com.zalledex.ssbqjlb.ui.shownDialog
import lib.sticker.app.AppState
import lib.tools.base.utils.DensityUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CountdownTest {
    private val launched = Launched()
    private lateinit var main: MainActivity
    private lateinit var tab: DateCreateFragment
    /**
     * Event names in the adapter's current order, read afresh on each access.
     */
    private val names get() = tab.listAdapter!!.dataList.map { it.eventName }

    @Before fun start() {
        // Clears any pinned item id before the activity starts.
        AppState.topItemId = -1L
        main = launched.start(MainActivity::class.java)
        main.findViewById<View>(R.id.tabDays).performClick(); settle()
        tab = main.dateCreateFragment!!
    }

    @After fun stop() = launched.destroyAll()

    /**
     * Optional taps are view ids on the form, clicked after the date is set and before saving.
     */
    private fun add(name: String, daysAhead: Int, vararg taps: Int) {
        tab.mViewDataBinding.btnAdd.performClick()
        // Starts the add form from the intent the tab just fired.
        val form = launched.start(AddNewActivity::class.java, shadowOf(main).nextStartedActivity)
        form.binding.etEventName.setText(name)
        form.binding.layoutDate.performClick()
        val day = Calendar.getInstance().apply { add(Calendar.DATE, daysAhead) }
        // Sets the dialog's picker to today plus daysAhead and confirms. The form must then show
        // that date in its own format.
        shownDialog.findViewById<DatePicker>(R.id.datePicker)
            .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        shownDialog.click(R.id.btnConfirm)
        assertEquals(form.dateFormat.format(day.time), form.binding.tvDate.text.toString())
        taps.forEach { form.findViewById<View>(it).performClick() }
        form.binding.btnSave.performClick(); settle()
    }

    /** The detail of the list's row [index], opened as the row's tap asks. */
    private fun detail(index: Int): ModifyActivity {
        tab.mViewDataBinding.recyclerView.getChildAt(index).performClick()
        return launched.start(ModifyActivity::class.java, shadowOf(main).nextStartedActivity)
    }

    @Test fun daysAreAddedPinnedEditedAndDeleted() {
        // The ten-day event gets type, repeat, notify and pin taps; the three-day event gets none.
        add("考试", 10, R.id.tv_c_work, R.id.tv_r_month, R.id.ivNotify, R.id.ivTop)
        add("生日", 3)
        // The nearer event comes first even though the other had its pin tapped at creation.
        assertEquals(listOf("生日", "考试"), names)
        val header = tab.mViewDataBinding
        // The header shows the first row: 3 days, with the future-tense prefix.
        assertEquals("3", header.tvDays.text.toString())
        assertEquals("还有", header.tvPrefix.text.toString())

        var exam = detail(1)
        assertEquals("考试", exam.binding.tvEventName.text.toString())
        assertEquals("10", exam.binding.tvDayNumber.text.toString())
        assertEquals("还有", exam.binding.tvDayLabel.text.toString())
        // Confirming in the ten-day event's detail moves it to the top.
        exam.binding.btnConfirm.performClick(); settle()
        assertEquals(listOf("考试", "生日"), names)

        exam = detail(0)
        // Editing starts the add form from the detail's intent, titled for edit mode.
        exam.binding.btnEdit.performClick()
        val form = launched.start(AddNewActivity::class.java, shadowOf(exam).nextStartedActivity)
        assertEquals("修改事件", form.binding.tvTitle.text.toString())
        form.binding.etEventName.setText("期末考试")
        form.binding.btnSave.performClick(); settle()
        assertEquals(listOf("期末考试", "生日"), names)
        // type, repeat, notify and pin stay as they were when the edit taps none of them
        tab.listAdapter!!.dataList[0].run { assertEquals(listOf(1, 1, false, true), listOf(classify, repeatIndex, notifyEnabled, topEnabled)) }
        // The header follows the renamed first row.
        assertEquals("期末考试", header.tvTitle.text.toString())

        val birthday = detail(1)
        // Delete first shows an in-page confirmation layout, and only its confirm button removes
        // the row.
        birthday.binding.btnDelete.performClick()
        assertEquals(View.VISIBLE, birthday.binding.layoutDeleteDialog.visibility)
        birthday.binding.btnDialogConfirm.performClick(); settle()
        assertEquals("删除数据成功！", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("期末考试"), names)

        // The toggle switches the list from linear to grid layout and back.
        header.btnToggle.performClick()
        assertTrue(header.recyclerView.layoutManager is GridLayoutManager)
        header.btnToggle.performClick()
        assertTrue(header.recyclerView.layoutManager !is GridLayoutManager)
        assertTrue(header.recyclerView.layoutManager is LinearLayoutManager)
    }

    @Test fun aPastDayHeadsTheListWithAlreadyAndEditingOpensTheDateDialogOnItsDay() {
        add("考试", 10)
        // An event 61 days in the past sorts ahead of one 10 days away, and the header shows the
        // past-tense prefix.
        add("生日", -61)
        assertEquals(listOf("生日", "考试"), names)
        assertEquals("已经", tab.mViewDataBinding.tvPrefix.text.toString())

        val birthday = detail(0)
        birthday.binding.btnEdit.performClick()
        val form = launched.start(AddNewActivity::class.java, shadowOf(birthday).nextStartedActivity)
        form.binding.layoutDate.performClick()
        // The date dialog is 282 dp wide and opens on the stored day rather than today.
        assertEquals(DensityUtils.dp2px(282f), shownDialog.window!!.attributes.width)
        val picker = shownDialog.findViewById<DatePicker>(R.id.datePicker)
        val day = Calendar.getInstance().apply { add(Calendar.DATE, -61) }
        assertEquals(listOf(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)),
            listOf(picker.year, picker.month, picker.dayOfMonth))
    }
}
