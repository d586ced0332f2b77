/*
 * Checks that dayCount reports the distance in whole days regardless of direction, so events ten
 * days ahead and ten days back both give 10.
 */
package com.zalledex.ssbqjlb.countdownday

import org.junit.Assert.assertEquals
import org.junit.Test
import sticker.model.ItemRecord

class DayCountTest {
    private val day = 24L * 60 * 60 * 1000

    @Test fun daysPassedAreCountedLikeDaysLeft() {
        val now = System.currentTimeMillis()
        assertEquals(10, ItemRecord().apply { eventTime = now + 10 * day }.dayCount())
        assertEquals(10, ItemRecord().apply { eventTime = now - 10 * day }.dayCount())
    }
}
