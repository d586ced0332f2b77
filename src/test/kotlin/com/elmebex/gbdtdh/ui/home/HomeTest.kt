/*
 * Robolectric tests of the navigation home fragment inside MainActivity, using NavMap for shared
 * state. Each test calls NavMap.reset first, which sets or clears the position, empties the
 * location and database stores, records interstitial scenes and grants location unless told not
 * to. home() then builds the activity and settles so background work finishes before the fragment
 * is read. The tests cover locating, a missing fix, missing permission, the recent-route list and
 * the buttons that start other screens.
 */
package com.elmebex.gbdtdh.ui.home

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.ui.MainActivity
import com.elmebex.gbdtdh.ui.commom.CommonActivity
import com.elmebex.gbdtdh.ui.navi.NeedHisActivity
import com.elmebex.gbdtdh.ui.near.NbActivity
import com.elmebex.gbdtdh.ui.near.NeeRoActivity
import com.elmebex.gbdtdh.ui.home.NavMap.io
import com.elmebex.gbdtdh.ui.home.NavMap.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Settles after building, then finds the home fragment by its tag; reset must run before this.
     */
    private fun home(): Pair<MainActivity, HomeFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return activity to activity.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
    }

    private fun tip(home: HomeFragment) = home.binding.locationTipText.text.toString()

    /**
     * With the fixed position and permission granted, the button centres the map at zoom 12 with
     * one marker, hides the tip and stores the city.
     */
    @Test fun locatingCentresTheMapOnTheFixAndHidesTheTip() {
        NavMap.reset()
        val (_, home) = home()
        assertEquals("请先获取定位信息，以便使用完整功能", tip(home))
        home.binding.locationButton.performClick()
        settle()
        assertEquals("地图(替身) 中心 39.90870,116.39750 级别 12.0 标记 1 路线 0", NavMap.summary(home.binding.mapView))
        assertEquals(View.GONE, home.binding.locationTipLayout.visibility)
        assertEquals("北京市", MainActivity.city)
    }

    /**
     * With no position, the map stays uncentred at zoom 10 and the button stays enabled for
     * another try.
     */
    @Test fun withoutAPositionTheTipStaysAndTheButtonCanTryAgain() {
        NavMap.reset(position = null)
        val (_, home) = home()
        home.binding.locationButton.performClick()
        settle()
        assertEquals(View.VISIBLE, home.binding.locationTipLayout.visibility)
        assertEquals("请先获取定位信息，以便使用完整功能", tip(home))
        assertTrue(home.binding.locationButton.isEnabled)
        assertEquals("地图(替身) 中心 - 级别 10.0 标记 0 路线 0", NavMap.summary(home.binding.mapView))
    }

    /**
     * Without permission, the first press shows the explanation dialog; once the denial flag is
     * stored in the preferences, the dialog's confirm opens the app's settings page.
     */
    @Test fun withoutPermissionTheButtonExplainsAndAnEarlierDenialLeadsToSettings() {
        NavMap.reset(granted = false)
        val (activity, home) = home()
        assertEquals("请先开启定位权限，以便使用完整功能", tip(home))
        home.binding.locationButton.performClick()
        val asking = ShadowDialog.getLatestDialog()
        assertEquals("权限使用说明", asking.findViewById<TextView>(R.id.tv_title).text.toString())
        asking.dismiss()
        settle()
        // Drains every activity start queued so far, so the next read sees only the one from the
        // confirm.
        while (shadowOf(activity).nextStartedActivity != null) continue
        activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit().putBoolean("PermissionDenied", true).commit()
        home.binding.locationButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    /**
     * A history row inserted off the main thread appears once loaded, and tapping it starts the
     * route screen carrying that entity.
     */
    @Test fun recentRoutesListTheHistoryAndARowReopensItsRoute() {
        NavMap.reset()
        io { NavMap.db().getRecordDao().insert(NavMap.entity(1L, "2024-05-01", "故宫博物院")) }
        val (activity, home) = home()
        NavMap.assertSoon(1) { home.binding.rvNaviHistory.adapter!!.itemCount }
        val row = NavMap.rows(home.binding.rvNaviHistory).single()
        assertEquals("故宫博物院", row.findViewById<TextView>(R.id.name).text.toString())
        row.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(NeeRoActivity::class.java.name, opened.component!!.className)
        assertEquals("故宫博物院", (opened.getSerializableExtra("naviEntity") as app.data.storage.NaviEntity).endPlaceName)
    }

    /**
     * The search button passes location type 2 and the typed text, the shortcut searches a fixed
     * keyword, and each tool button starts its screen; the two common entries differ by type 2 and
     * 1.
     */
    @Test fun searchEntriesAndToolsOpenTheirScreensAndAReturnAsksForTheInterstitial() {
        NavMap.reset()
        val (activity, home) = home()
        val b = home.binding
        b.edtSrc.setText("故宫")
        b.searchButton.performClick()
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(SearchPlaceActivity::class.java.name, search.component!!.className)
        assertEquals(listOf(2, "故宫"), listOf(search.getIntExtra("locationType", 0), search.getStringExtra("strAddress")))
        b.shortcutButton.performClick()
        assertEquals("加油站", shadowOf(activity).nextStartedActivity.getStringExtra("strAddress"))
        val opened = listOf(b.actionButton, b.commonActivityButton, b.commonAddressEntry, b.trafficButton, b.commonAddressButton,
            b.nearbyButton, b.historyButton).map { it.performClick(); shadowOf(activity).nextStartedActivity }
        assertEquals(listOf(RouteActivity::class, CommonActivity::class, CommonActivity::class, TrafficActivity::class,
            CommonAddressActivity::class, NbActivity::class, NeedHisActivity::class).map { it.java.name },
            opened.map { it.component!!.className })
        assertEquals(listOf(2, 1), opened.subList(1, 3).map { it.getIntExtra("type", 0) })
        assertEquals("便利商超", opened[5].getStringExtra("name"))
        // A cancelled return from the route screen must request interstitial scene 23 and leave
        // the activity open.
        shadowOf(activity).receiveResult(opened[0], Activity.RESULT_CANCELED, null)
        assertTrue(NavMap.interstitials.contains(23))
        assertFalse(activity.isFinishing)
    }
}
