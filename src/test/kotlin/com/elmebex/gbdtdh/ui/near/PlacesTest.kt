/*
 * Robolectric tests for traffic, saved addresses, trip history, nearby places and the tools host.
 * Each test starts with NavMap.reset(), using granted = false where the no-permission path is
 * checked. Lists are read as row views through NavMap.rows, and texts() takes one text view per
 * row. dialogView and clipboard read the latest dialog and the current clip, so each must be read
 * right after the click that produced it. Stored data reaches the lists later, so list contents
 * are checked with assertSoon.
 */
package com.elmebex.gbdtdh.ui.near

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.ui.commom.CommonActivity
import com.elmebex.gbdtdh.ui.home.CommonAddressActivity
import com.elmebex.gbdtdh.ui.home.NavMap
import com.elmebex.gbdtdh.ui.home.NavMap.io
import com.elmebex.gbdtdh.ui.home.NavMap.settle
import com.elmebex.gbdtdh.ui.home.TrafficActivity
import com.elmebex.gbdtdh.ui.navi.NeedHisActivity
import com.svkj.weatherlib.SVWeatherFragmentBlue
import com.zalledex.ssbqjlb.ui.home.StickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlacesTest {
    private val toast get() = ShadowToast.getTextOfLatestToast()
    /**
     * Fails when nothing has been copied yet, because primaryClip is asserted non-null.
     */
    private val clipboard get() = (NavMap.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
    private fun texts(rows: List<View>, id: Int) = rows.map { it.findViewById<TextView>(id).text.toString() }
    /**
     * Always searches the most recent dialog, so once a click opens a new dialog, the views of the
     * older one can no longer be reached here.
     */
    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    @Test fun trafficTurnsTheLayerOnAndShowsTheFixOrTheTip() {
        NavMap.reset(granted = false)
        val blind = Robolectric.buildActivity(TrafficActivity::class.java).setup().get()
        // The traffic layer is on even when there is no position.
        assertTrue(blind.binding.mapView.map.isTrafficEnabled)
        assertEquals(View.VISIBLE, blind.binding.noLocationTip.visibility)
        blind.binding.locateButton.performClick()
        // Without permission, the locate button opens the permission explanation dialog instead of
        // moving the map.
        assertEquals("权限使用说明", (ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title)).text.toString())
        NavMap.locate()
        val traffic = Robolectric.buildActivity(TrafficActivity::class.java).setup().get()
        traffic.binding.locateButton.performClick()
        // After locate(), the map is centered on 39.90870,116.39750 at zoom 12.0, with one marker
        // and traffic on.
        assertEquals("地图(替身) 中心 39.90870,116.39750 级别 12.0 标记 1 路线 0 路况开", NavMap.summary(traffic.binding.mapView))
        assertEquals(View.GONE, traffic.binding.noLocationTip.visibility)
    }

    @Test fun commonAddressesStartWithHomeAndWorkAndAreAddedEditedCopiedAndDeleted() {
        NavMap.reset()
        val screen = Robolectric.buildActivity(CommonAddressActivity::class.java).setup().get()
        val list = screen.binding.rvList
        // A fresh list holds the two default places plus a trailing add row.
        NavMap.assertSoon(listOf("家", "公司", "添加地点")) { texts(NavMap.rows(list), R.id.tv_1) }
        // On the add row, deleteIcon opens the add dialog, and confirming without a name is
        // refused.
        NavMap.rows(list)[2].findViewById<View>(R.id.deleteIcon).performClick()
        dialogView(R.id.tv_confirm).performClick()
        assertEquals("请输入地点名称", toast)
        (dialogView(R.id.et_name) as EditText).setText("健身房")
        (dialogView(R.id.et_address) as EditText).setText("北京市东城区东单北大街")
        dialogView(R.id.tv_confirm).performClick()
        assertEquals("新增成功", toast)
        NavMap.assertSoon(listOf("家", "公司", "健身房", "添加地点")) { texts(NavMap.rows(list), R.id.tv_1) }
        // more opens a menu: button2 edits, button1 copies the address, and button3 deletes after
        // a confirm.
        NavMap.rows(list)[2].findViewById<View>(R.id.more).performClick()
        dialogView(android.R.id.button2).performClick()
        (dialogView(R.id.et_address) as EditText).setText("北京市东城区崇文门外大街")
        dialogView(R.id.tv_confirm).performClick()
        NavMap.assertSoon("北京市东城区崇文门外大街") { texts(NavMap.rows(list), R.id.tv_2)[2] }
        NavMap.rows(list)[2].findViewById<View>(R.id.more).performClick()
        dialogView(android.R.id.button1).performClick()
        assertEquals("北京市东城区崇文门外大街", clipboard)
        NavMap.rows(list)[2].findViewById<View>(R.id.more).performClick()
        dialogView(android.R.id.button3).performClick()
        dialogView(R.id.tv_confirm).performClick()
        NavMap.assertSoon(listOf("家", "公司", "添加地点")) { texts(NavMap.rows(list), R.id.tv_1) }
        // After the added place is deleted, two stored addresses remain.
        assertEquals(2, io { NavMap.db().getAddressDao().getAll() }.size)
    }

    @Test fun historyGroupsByDateDeletesADayAndClearsAll() {
        NavMap.reset()
        // Three trips on two days are stored before the screen is built.
        io {
            val dao = NavMap.db().getRecordDao()
            dao.insert(NavMap.entity(1L, "2024-05-01", "天坛公园"))
            dao.insert(NavMap.entity(2L, "2024-05-02", "故宫博物院"))
            dao.insert(NavMap.entity(3L, "2024-05-02", "北京站"))
        }
        val screen = Robolectric.buildActivity(NeedHisActivity::class.java).setup().get()
        // In this data the later day comes first, and within a day the later record comes first.
        NavMap.assertSoon(listOf("北京站", "故宫博物院", "天坛公园")) { texts(NavMap.rows(screen.binding.rvList), R.id.tv_1) }
        val rows = NavMap.rows(screen.binding.rvList)
        // This view shows on the first row of each date and is gone on the second row of
        // 2024-05-02.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.ll_adapterNaviHistory_favorite).visibility })
        rows[2].findViewById<View>(R.id.ll_content).performClick()
        assertEquals("天坛公园", (shadowOf(screen).nextStartedActivity.getSerializableExtra("naviEntity") as app.data.storage.NaviEntity).endPlaceName)
        // Deleting from the first row removes the whole 2024-05-02 day, which leaves only 天坛公园.
        rows[0].findViewById<View>(R.id.btn_del).performClick()
        dialogView(R.id.tv_confirm).performClick()
        NavMap.assertSoon(listOf("天坛公园")) { texts(NavMap.rows(screen.binding.rvList), R.id.tv_1) }
        screen.binding.tvClear.performClick()
        dialogView(R.id.tv_confirm).performClick()
        NavMap.assertSoon(0) { NavMap.history().size }
    }

    @Test fun nearbyListsTheTabsPlacesNearestFirstCopiesAndOpensARoute() {
        NavMap.reset()
        NavMap.locate()
        val screen = Robolectric.buildActivity(NbActivity::class.java, Intent(NavMap.app, NbActivity::class.java).putExtra("name", "便利商超")).setup().get()
        settle()
        var rows = NavMap.rows(screen.binding.rvList)
        // The tab named by the extra lists its places nearest first; the first is 1.08 km away,
        // shown in 公里.
        assertEquals(listOf("7-ELEVEn(前门店)", "全家便利店(王府井店)", "物美超市(西单店)"), texts(rows, R.id.tv_adapterNearby_place_name))
        assertEquals("1.08公里", rows[0].findViewById<TextView>(R.id.tv_adapterNearby_distance).text.toString())
        // Tab 2 lists filling stations; tv_copy copies a row's address, and tapping the row opens
        // NeeRoActivity for that place.
        screen.binding.tabLayout.selectTab(screen.binding.tabLayout.getTabAt(2))
        settle()
        rows = NavMap.rows(screen.binding.rvList)
        assertEquals(listOf("中国石油加油站(广安门)", "中国石化加油站(东直门)"), texts(rows, R.id.tv_adapterNearby_place_name))
        rows[1].findViewById<View>(R.id.tv_copy).performClick()
        assertEquals("北京市东城区东直门南大街", clipboard)
        rows[1].performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(NeeRoActivity::class.java.name, opened.component!!.className)
        assertEquals("中国石化加油站(东直门)", opened.getStringExtra("endPlace"))
    }

    @Test fun nearbyWithoutACitySaysTheLoadFailed() {
        NavMap.reset()
        // With an empty city, the nearby load fails with a toast.
        NavMap.locate(city = "")
        Robolectric.buildActivity(NbActivity::class.java, Intent(NavMap.app, NbActivity::class.java).putExtra("name", "停车场")).setup()
        settle()
        assertEquals("附近信息加载失败，请稍后重试", toast)
    }

    @Test fun toolsHostShowsTheChecklistOrTheWeatherAndClosesOnOtherTypes() {
        NavMap.reset()
        fun host(type: Int) = Robolectric.buildActivity(CommonActivity::class.java, Intent(NavMap.app, CommonActivity::class.java).putExtra("type", type)).setup().get()
        // type 2 hosts the weather fragment, type 1 hosts the checklist, and type 0 finishes the
        // screen at once.
        val weather = host(2)
        assertEquals("今日天气", weather.binding.tvTitle.text.toString())
        assertTrue(weather.supportFragmentManager.findFragmentById(R.id.item_container) is SVWeatherFragmentBlue)
        val checklist = host(1)
        assertEquals("出行清单", checklist.binding.tvTitle.text.toString())
        assertTrue(checklist.supportFragmentManager.findFragmentById(R.id.item_container) is StickerFragment)
        assertTrue(host(0).isFinishing)
        // NavMap.interstitials must contain 15 after these hosts have opened.
        assertTrue(NavMap.interstitials.containsAll(listOf(15)))
    }
}
