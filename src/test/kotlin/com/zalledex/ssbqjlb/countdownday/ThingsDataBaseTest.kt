package com.zalledex.ssbqjlb.countdownday

import androidx.room.Room
import app.tip.ItemOrderComparator
import com.zalledex.ssbqjlb.countdownday.dao.ThingsDataBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sticker.model.ItemRecord

@RunWith(RobolectricTestRunner::class)
class ThingsDataBaseTest {
    private val day = 24L * 60 * 60 * 1000

    private fun record(name: String, time: Long) = ItemRecord().apply { eventName = name; eventTime = time }

    @Test fun storesUpdatesAndDeletesRecordsInTimeOrder() {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ThingsDataBase::class.java, "thingsData")
            .allowMainThreadQueries().build()
        val dao = db.recordDao()
        val late = record("late", 3 * day)
        late.id = dao.insertItem(late)
        dao.insertItem(record("early", day))
        assertEquals(listOf("early", "late"), dao.getItems(true).map { it.eventName })
        assertEquals(listOf("late", "early"), dao.getItems(false).map { it.eventName })

        late.eventName = "later"
        late.topEnabled = true
        dao.update(late)
        val stored = dao.getItems(true).last()
        assertEquals("later", stored.eventName)
        assertEquals(true, stored.topEnabled)

        assertEquals(1, dao.delete(late))
        assertEquals(0, dao.delete(late))
        assertEquals(listOf("early"), dao.getItems(true).map { it.eventName })
        db.close()
    }

    @Test fun daysCountBothWaysAndSortByTargetTime() {
        val now = System.currentTimeMillis()
        val ahead = record("ahead", now + 10 * day)
        val past = record("past", now - 10 * day)
        assertEquals(10, ahead.dayCount())
        assertEquals(10, past.dayCount())
        assertEquals(0, record("today", now).dayCount())
        assertEquals(listOf(past, ahead), listOf(ahead, past).sortedWith(ItemOrderComparator))
    }
}
