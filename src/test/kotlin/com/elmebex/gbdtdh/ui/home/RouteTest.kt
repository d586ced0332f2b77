/*
 * Robolectric tests drive the place search, route planning and navigation-start screens through
 * their bindings, then check toasts, list counts, result intents and the activities they start.
 * Each test calls NavMap.reset() first. Where a position is needed it also calls NavMap.locate()
 * before building the activity with setup(). settle() then runs so search or planning work has
 * finished before the asserts. The toPalace and route helpers build the common case: a fixed
 * destination opened in a route screen. Saved history is read through NavMap.history() and checked
 * with assertSoon, because records may show up only after the screen has updated.
 */
package com.elmebex.gbdtdh.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.ui.home.NavMap.settle
import com.elmebex.gbdtdh.ui.navi.NeedActivity
import com.elmebex.gbdtdh.ui.navi.WhatPlaActivity
import com.elmebex.gbdtdh.ui.near.NeeRoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RouteTest {
    /**
     * A getter rather than a stored value, so each read returns the latest toast at the moment of
     * the call.
     */
    private val toast get() = ShadowToast.getTextOfLatestToast()

    /**
     * Sets the destination extras (name, latitude, longitude, address) used by these tests; only
     * the target screen class changes between callers.
     */
    private fun toPalace(cls: Class<*>) = Intent(NavMap.app, cls).putExtra("endPlace", "故宫博物院")
        .putExtra("endLatitude", 39.9163).putExtra("endLongitude", 116.3972).putExtra("endAddress", "北京市东城区景山前街4号")

    /**
     * locate() runs before the build so the screen starts with a known position, and settle() runs
     * after setup() so the first plans are already listed when the caller gets the activity.
     */
    private fun route(intent: Intent = toPalace(RouteActivity::class.java)): RouteActivity {
        NavMap.locate()
        return Robolectric.buildActivity(RouteActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test fun placeSearchListsNearbyMatchesRefusesAnEmptyWordAndReturnsThePick() {
        NavMap.reset()
        NavMap.locate()
        val intent = Intent(NavMap.app, SearchPlaceActivity::class.java).putExtra("locationType", 0)
        val search = Robolectric.buildActivity(SearchPlaceActivity::class.java, intent).setup().get()
        // An empty input is refused with a toast before any search is made.
        search.binding.searchButton.performClick()
        assertEquals("请输入搜索内容", toast)
        search.binding.searchInput.setText("没有这个地方")
        search.binding.searchButton.performClick()
        settle()
        // A word with no match shows emptyView instead of rows.
        assertEquals(View.VISIBLE, search.binding.emptyView.visibility)
        search.binding.searchInput.setText("加油站")
        search.binding.searchButton.performClick()
        settle()
        // rows() returns the list's item views; for this word the two filling stations come back
        // in this order.
        val rows = NavMap.rows(search.binding.rvSearch)
        assertEquals(listOf("中国石油加油站(广安门)", "中国石化加油站(东直门)"), rows.map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
        rows[0].performClick()
        val result = shadowOf(search)
        // With locationType 0, a tapped row is returned to the caller through the result (code
        // 888, with the place name and latitude) and the screen finishes.
        assertEquals(888, result.resultCode)
        assertEquals("中国石油加油站(广安门)", result.resultIntent.getStringExtra("locationName"))
        assertEquals(39.889, result.resultIntent.getDoubleExtra("locationLatitude", 0.0), 1e-9)
        assertTrue(search.isFinishing)
    }

    @Test fun aPlaceFromHomeOpensRoutePlanningForIt() {
        NavMap.reset()
        NavMap.locate()
        // With locationType 2 and a strAddress, the search runs at once without a click, and a
        // tapped match opens RouteActivity for it instead of returning a result.
        val intent = Intent(NavMap.app, SearchPlaceActivity::class.java).putExtra("locationType", 2).putExtra("strAddress", "故宫")
        val search = Robolectric.buildActivity(SearchPlaceActivity::class.java, intent).setup().get()
        settle()
        NavMap.rows(search.binding.rvSearch).single().performClick()
        val opened = shadowOf(search).nextStartedActivity
        assertEquals(RouteActivity::class.java.name, opened.component!!.className)
        assertEquals("故宫博物院", opened.getStringExtra("endPlace"))
    }

    @Test fun routePlanningDrawsListsStoresAndReplansOnModeAndSwap() {
        NavMap.reset()
        val route = route()
        // Driving lists three plans, and the map summary ends with two markers and one drawn
        // route.
        assertEquals(3, route.binding.rvList.adapter!!.itemCount)
        assertTrue(NavMap.summary(route.binding.mapView).endsWith("标记 2 路线 1"))
        assertEquals(View.VISIBLE, route.binding.routePanel.visibility)
        // One planning run stores one history record, from the current position to the
        // destination.
        NavMap.assertSoon(1) { NavMap.history().size }
        val row = NavMap.history().single()
        assertEquals(listOf("我的位置", "故宫博物院"), listOf(row.startPlaceName, row.endPlaceName))
        route.binding.rideTab.performClick()
        settle()
        assertEquals(2, route.binding.rvList.adapter!!.itemCount)
        route.binding.walkTab.performClick()
        settle()
        assertEquals(1, route.binding.rvList.adapter!!.itemCount)
        route.binding.swapButton.performClick()
        settle()
        assertEquals(listOf("故宫博物院", "我的位置"), listOf(route.binding.startInput.text.toString(), route.binding.endInput.text.toString()))
        // Ride, walk and swap each plan again and store a record, so 1 + 3 = 4 records; the first
        // one returned is the swapped trip.
        NavMap.assertSoon(4) { NavMap.history().size }
        assertEquals("故宫博物院", NavMap.history().first().startPlaceName)
    }

    @Test fun aFailedSearchHidesThePanelAndSaysSo() {
        NavMap.reset()
        // This destination is given without endAddress, and planning to it fails.
        val here = Intent(NavMap.app, RouteActivity::class.java).putExtra("endPlace", "这里")
            .putExtra("endLatitude", 39.9087).putExtra("endLongitude", 116.3975)
        val route = route(here)
        // On failure the screen shows a toast, keeps routePanel hidden and stores no history.
        assertEquals("服务异常，请稍后再试", toast)
        assertEquals(View.GONE, route.binding.routePanel.visibility)
        assertTrue(NavMap.history().isEmpty())
    }

    @Test fun startNeedsADestinationThenOpensTheNavigationOfTheMode() {
        NavMap.reset()
        // With no destination extras the start button still shows, but pressing it only shows a
        // toast.
        val empty = route(Intent(NavMap.app, RouteActivity::class.java))
        assertTrue(empty.binding.startButton.isShown)
        empty.binding.startButton.performClick()
        assertEquals("请先输入导航地点", toast)
        val route = route()
        // Selecting the second plan sends routeIndex 1, and the intent carries both ends: start
        // latitude 39.9087 and destination latitude 39.9163.
        NavMap.rows(route.binding.rvList)[1].performClick()
        route.binding.startButton.performClick()
        val car = shadowOf(route).nextStartedActivity
        assertEquals(1, car.getIntExtra("routeIndex", -1))
        assertEquals(NeedActivity::class.java.name, car.component!!.className)
        assertEquals(listOf(39.9087, 39.9163), listOf(car.getDoubleExtra("startLatitude", 0.0), car.getDoubleExtra("endLatitude", 0.0)))
        // In riding mode the same button opens NaviRideActivity instead of NeedActivity.
        route.binding.rideTab.performClick()
        settle()
        route.binding.startButton.performClick()
        assertEquals(NaviRideActivity::class.java.name, shadowOf(route).nextStartedActivity.component!!.className)
    }

    @Test fun thePickerCopyNeedsAPositionAndOpensTheSecondRouteScreen() {
        NavMap.reset()
        val intent = Intent(NavMap.app, WhatPlaActivity::class.java).putExtra("locationType", 2).putExtra("strAddress", "天坛")
        // Built before locate(), this picker shows a no-position toast and never searches.
        val blind = Robolectric.buildActivity(WhatPlaActivity::class.java, intent).setup().get()
        assertEquals("暂无位置信息，请先获取定位", toast)
        NavMap.locate()
        val picker = Robolectric.buildActivity(WhatPlaActivity::class.java, intent).setup().get()
        settle()
        NavMap.rows(picker.binding.rvSearch).single().performClick()
        val opened = shadowOf(picker).nextStartedActivity
        assertEquals(NeeRoActivity::class.java.name, opened.component!!.className)
        assertEquals("天坛公园", opened.getStringExtra("endPlace"))
        // The picker built earlier stays empty even after the later picker's search has settled.
        assertEquals(0, NavMap.rows(blind.binding.rvSearch).size)
    }

    @Test fun theSecondRouteScreenPlansPicksSwitchesModeAndNavigates() {
        NavMap.reset()
        NavMap.locate()
        val screen = Robolectric.buildActivity(NeeRoActivity::class.java, toPalace(NeeRoActivity::class.java)).setup().get()
        settle()
        val b = screen.binding
        // NeeRoActivity plans like RouteActivity: three driving plans, a visible llBottom and one
        // history record for the destination.
        assertEquals(3, b.rvRoute.adapter!!.itemCount)
        assertEquals(View.VISIBLE, b.llBottom.visibility)
        NavMap.assertSoon(listOf("故宫博物院")) { NavMap.history().map { it.endPlaceName } }
        // Tapping the start field opens the picker with locationType 0 so a new start can be
        // chosen.
        b.tvStartPlace.performClick()
        val pick = shadowOf(screen).nextStartedActivity
        assertEquals(WhatPlaActivity::class.java.name, pick.component!!.className)
        assertEquals(0, pick.getIntExtra("locationType", -1))
        b.rideTab.performClick()
        settle()
        assertEquals(2, b.rvRoute.adapter!!.itemCount)
        // After the switch to riding, tvNavigate opens ride navigation with the destination's
        // longitude.
        b.tvNavigate.performClick()
        val navi = shadowOf(screen).nextStartedActivity
        assertEquals(NaviRideActivity::class.java.name, navi.component!!.className)
        assertEquals(116.3972, navi.getDoubleExtra("endLongitude", 0.0), 1e-9)
    }
}
