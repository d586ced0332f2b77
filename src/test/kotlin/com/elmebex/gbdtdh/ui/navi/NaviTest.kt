/*
 * Robolectric tests for the car, ride and walk navigation screens. navi() resets NavMap and builds
 * the screen with fixed start and end coordinates and the chosen routeIndex. It keeps the
 * controller for lifecycle calls and settles before returning. panel() and info() read the status
 * line from the navigation view, so the asserts depend on the order of that view's children.
 */
package com.elmebex.gbdtdh.ui.navi

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.elmebex.gbdtdh.ui.home.NaviRideActivity
import com.elmebex.gbdtdh.ui.home.NaviWalkActivity
import com.elmebex.gbdtdh.ui.home.NavMap
import com.elmebex.gbdtdh.ui.home.NavMap.settle
import com.tencent.map.navi.BaseNaviView
import com.tencent.map.navi.ui.car.CarNaviInfoPanel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NaviTest {
    /**
     * Each navi() call overwrites this, so it always controls the screen built most recently.
     */
    private lateinit var controller: ActivityController<*>

    private fun <T : Activity> navi(cls: Class<T>, routeIndex: Int = 0): T {
        NavMap.reset()
        val intent = Intent(NavMap.app, cls).putExtra("startLatitude", 39.9087).putExtra("startLongitude", 116.3975)
            .putExtra("endLatitude", 39.9163).putExtra("endLongitude", 116.3972).putExtra("routeIndex", routeIndex)
        return Robolectric.buildActivity(cls, intent).setup().also { controller = it }.get().also { settle() }
    }

    /**
     * The info panel is the navigation view's second child, and its first child is the text view
     * with the status line.
     */
    private fun panel(view: BaseNaviView) = view.getChildAt(1) as CarNaviInfoPanel
    private fun info(view: BaseNaviView) = (panel(view).getChildAt(0) as TextView).text.toString()

    @Test fun carNavigationGuidesTheChosenRouteAndStopOrBackEndIt() {
        // routeIndex 2 selects the third car plan, and its length and time appear in the status.
        val screen = navi(NeedActivity::class.java, routeIndex = 2)
        assertEquals("导航中：全程846米，约1分钟", info(screen.binding.naviView))
        assertTrue(NavMap.summary(screen.binding.naviView.mapView).endsWith("标记 1 路线 1"))
        // Pausing and resuming keeps the same guidance text.
        controller.pause().resume()
        assertEquals("导航中：全程846米，约1分钟", info(screen.binding.naviView))
        screen.binding.btnStopNavi.performClick()
        assertEquals("导航已结束", info(screen.binding.naviView))
        // Stopping ends guidance but leaves the screen open; only the panel's close button
        // finishes it.
        assertFalse(screen.isFinishing)
        panel(screen.binding.naviView).findViewById<android.view.View>(android.R.id.closeButton).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test fun carNavigationWithoutPointsSaysTheDataIsWrong() {
        NavMap.reset()
        // Without any coordinate extras the screen shows a data error toast.
        Robolectric.buildActivity(NeedActivity::class.java).setup()
        assertEquals("数据异常，请稍后再试", ShadowToast.getTextOfLatestToast())
    }

    @Test fun rideAndWalkNavigationStartOnTheirViewAndBackClosesThem() {
        val ride = navi(NaviRideActivity::class.java, routeIndex = 1)
        assertEquals("导航中：全程871米，约3分钟", info(ride.naviView))
        panel(ride.naviView).findViewById<android.view.View>(android.R.id.closeButton).performClick()
        assertEquals("导航已结束", info(ride.naviView))
        assertTrue(ride.isFinishing)
        val walk = navi(NaviWalkActivity::class.java)
        assertEquals("导航中：全程871米，约10分钟", info(walk.walkNaviView))
        // The walk screen's back callback is called directly on its listener instead of through a
        // view click.
        walk.naviInfoListener.onBackClick()
        assertTrue(walk.isFinishing)
    }
}
