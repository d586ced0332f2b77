/*
 * Checks that starting the application under Robolectric makes it both MyApplication's and
 * BaseAdApp's instance, and gives AppHolder a MyApplication.AppCallback.
 */
package com.elmebex.gbdtdh

import com.hhjz.adlib.base.BaseAdApp
import lib.module.fund.AppHolder
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    @Test fun startKeepsTheAppAndHandsTheFeeModuleItsCallback() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, MyApplication.instance)
        assertSame(app, BaseAdApp.app)
        assertTrue(AppHolder.appCallback is MyApplication.AppCallback)
    }
}
