package com.elmebex.gbdtdh.ui.home

import android.Manifest
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.storage.NaviEntity
import app.permission.LocationHelper
import app.store.types.AdManager
import com.elmebex.gbdtdh.database.AppDatabase
import com.elmebex.gbdtdh.ui.MainActivity
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.MapView
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared state of the navigation part's tests: the set position, the location store, the database, the ads. */
object NavMap {
    const val FIX = "39.9087,116.3975,北京市,北京市东城区东长安街"
    val app: Context get() = RuntimeEnvironment.getApplication()
    val interstitials = mutableListOf<Int>()

    /** Sets (or clears) the device position, empties the static stores and grants location unless told not to. */
    fun reset(position: String? = FIX, granted: Boolean = true) {
        if (position == null) System.clearProperty(TencentLocationManager.POSITION_PROPERTY)
        else System.setProperty(TencentLocationManager.POSITION_PROPERTY, position)
        MainActivity.currentLocation = null
        MainActivity.located = false
        MainActivity.isLocating = false
        MainActivity.latitude = 0.0
        MainActivity.longitude = 0.0
        MainActivity.city = ""
        LocationHelper.instance = null
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        io { db().clearAllTables() }
        interstitials.clear()
        AdManager.instance = object : AdManager() {
            override fun loadInnerAd(context: Context, scene: Int, name: String, listener: ADSDKListener?) {
                interstitials += scene
            }
        }
        if (granted) shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Stores a fix in MainActivity's location store, as a finished location request does. */
    fun locate(lat: Double = 39.9087, lng: Double = 116.3975, city: String = "北京市") =
        MainActivity.updateLocation(object : TencentLocation {
            override fun getLatitude() = lat
            override fun getLongitude() = lng
            override fun getCity() = city
            override fun getAddress() = "北京市东城区东长安街"
            override fun getProvince() = "北京市"
            override fun getName() = "天安门"
        })

    /**
     * Runs the main looper, 50 ms of its clock a round, while background work (database, search) finishes: [rounds]
     * rounds, then on until [done] holds (10 s at most), so a slow machine only takes longer.
     */
    fun settle(rounds: Int = 20, done: () -> Boolean = { true }) {
        var round = 0
        while (round++ < rounds || !done() && round < 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
    }

    /** Asserts that [actual] comes to equal [expected] once the background work it waits on is done. */
    fun <T> assertSoon(expected: T, actual: () -> T) {
        settle { actual() == expected }
        assertEquals(expected, actual())
    }

    /** The one-line summary that the plain map view shows: centre, zoom, markers, routes, traffic. */
    fun summary(map: MapView) = (map.getChildAt(0) as TextView).text.toString()

    /** Runs block off the main thread, as Room asks. */
    fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    fun db(): AppDatabase = HomeViewModel(RuntimeEnvironment.getApplication()).appDatabase

    fun history(): List<NaviEntity> = io { db().getRecordDao().getAll() }

    fun entity(id: Long, date: String, end: String) = NaviEntity(id, date, 39.9087, 116.3975, 39.9163, 116.3972,
        "我的位置", end, "北京市东城区东长安街", "北京市东城区景山前街4号")

    /** The laid-out rows of a list. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
