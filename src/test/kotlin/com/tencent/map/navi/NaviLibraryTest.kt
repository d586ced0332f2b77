/*
 * Covers the navigation helpers: a service protocol read from JSON that rewrites the search
 * endpoints, a Mercator projection, and a marker animator that walks a polyline. It also covers
 * event builders, reporters and a cleaner for dated log files. Reporters build up state from their
 * callbacks and hand records to sendEvent, which each test overrides to capture them.
 */
package com.tencent.map.navi

import android.os.Looper
import com.tencent.map.navi.animation.RouteMarkerAnimator
import com.tencent.map.navi.backuproute.BackupRouteReporter
import com.tencent.map.navi.backuproute.BackupRouteReporter.BackupRouteEvent
import com.tencent.map.navi.beacon.BeaconEventBuilder
import com.tencent.map.navi.car.backup.BackupRouteInfo
import com.tencent.map.navi.data.AttachedLocation
import com.tencent.map.navi.data.NavigationData
import com.tencent.map.navi.data.RouteData
import com.tencent.map.navi.log.LogCleaner
import com.tencent.map.navi.projection.MercatorProjection
import com.tencent.map.navi.statistics.NaviFinishReporter
import com.tencent.map.navi.statistics.NaviFinishReporter.NaviFinishStats
import com.tencent.map.search.SearchConfig
import com.tencent.map.util.StorageUtil
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class NaviLibraryTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun assertNear(expected: LatLng, actual: LatLng) {
        assertEquals(expected.latitude, actual.latitude, 1e-6)
        assertEquals(expected.longitude, actual.longitude, 1e-6)
    }

    @Test fun shippedProtocolPointsTheServicesAtItsHosts() {
        val protocol = NavigationServiceProtocol.buildFromAssets(context, "navigation_service_protocol.json")
        // Applying the protocol writes the service hosts into the static SearchConfig fields
        // checked below.
        NavigationServiceManager.setServiceProtocol(context, protocol)
        assertEquals("http://localhost/navi/traffic", SearchConfig.CAR_TRAFFIC_SEARCH_URL)
        assertEquals("http://localhost/navi/searchWalk", SearchConfig.WALK_ROUTE_SEARCH_URL)
        assertTrue(SearchConfig.offlineEnabled)
        assertFalse(SearchConfig.useDefaultService)
        // The location variant copies the protocol into location_service_config.json in the config
        // directory and exposes that path.
        val copied = NavigationLocationServiceProtocol.buildFromAssets(context, "navigation_service_protocol.json")
        assertEquals(File(StorageUtil.getConfigDir(context), "location_service_config.json").path, copied.configPath)
        assertTrue(File(copied.configPath).readText().contains("\"sdk_protocol\""))
    }

    @Test fun protocolTakesTheTestHostForStatus2AndOnlyVersion1() {
        // The %s slot lets one template try different protocol versions.
        val json = """{"sdk_protocol":"%s","services":[{"name":"search","status":2,"host":"a","host_test":"b"}]}"""
        val protocol = NavigationServiceProtocol.buildFromJson(context, json.format("1.0"))
        NavigationServiceManager.setServiceProtocol(context, protocol)
        // Status 2 selects host_test ("b") rather than host ("a").
        assertEquals("b", SearchConfig.CAR_ROUTE_SEARCH_URL)
        // A protocol without a coordinate type reports the empty string.
        assertEquals("", protocol.coordinateType)
        // Version 2.0 and malformed JSON both yield null. A version 1.0 document without services
        // still builds.
        assertNull(NavigationServiceProtocol.buildFromJson(context, json.format("2.0")))
        assertNull(NavigationServiceProtocol.buildFromJson(context, "{"))
        assertEquals("", NavigationServiceProtocol.buildFromJson(context, """{"sdk_protocol":"1.0"}""").coordinateType)
    }

    @Test fun projectionRoundTripsAndMeasuresGreatCircleMetres() {
        val projection = MercatorProjection()
        val point = LatLng(39.9, 116.4)
        // Project followed by unproject returns the point to within 1e-6 degrees.
        assertNear(point, projection.unproject(projection.project(point)))
        // One degree of longitude on the equator measures about 111319.5 m.
        assertEquals(111319.5, projection.distanceBetween(LatLng(0.0, 0.0), LatLng(0.0, 1.0)), 1.0)
    }

    @Test fun markerMovesAlongTheRouteAndTurnsWithIt() {
        val start = LatLng(0.0, 0.0)
        val corner = LatLng(0.0, 0.01)
        val end = LatLng(0.01, 0.01)
        val marker = Marker(start)
        val seen = ArrayList<Pair<LatLng, Float>>()
        // Runs for one second over two legs, east then north. The callback records the marker's
        // position and rotation on each frame.
        val animator = RouteMarkerAnimator(marker, 1000, arrayOf(start, corner, end), true) {
            seen.add(it to marker.rotation)
        }
        animator.startAnimation()
        // Idling the main looper runs the animation to its end.
        shadowOf(Looper.getMainLooper()).idle()
        assertNear(end, marker.position)
        // Rotation 0 matches the heading of the final, northward leg.
        assertEquals(0f, marker.rotation, 0.5f)
        // east along the first leg heading 90, then north up the second heading 0
        val east = seen.filter { abs(it.first.latitude) < 1e-9 && it.first.longitude in 0.001..0.009 }
        // Keeping longitudes between 0.001 and 0.009 leaves frames near the corner out of the east
        // check.
        val north = seen.filter { it.first.latitude > 0.001 }
        assertTrue(east.size > 5 && east.all { abs(it.second - 90f) < 0.5f })
        assertTrue(north.size > 5 && north.all { abs(it.first.longitude - 0.01) < 1e-9 && abs(it.second) < 0.5f })
    }

    @Test fun beaconEventCarriesItsAndTheCommonParameters() {
        val event = BeaconEventBuilder.userActionEvent("tap", "s1", "x").toReportEvent()
        assertEquals("naviUserAction", event.name)
        assertTrue(event.realtime)
        // The key set must match exactly: three keys from the call and four common ones.
        assertEquals(setOf("action", "sessionID", "ext", "apiKey", "osPlatform", "timestamp", "deviceID"), event.params.keys)
        // The platform is reported as the string "2".
        assertEquals(listOf("tap", "s1", "x", "2"), listOf("action", "sessionID", "ext", "osPlatform").map { event.params[it] })
    }

    @Test fun backupRouteEventsCarryTheLastSessionAndTheirDeleteType() {
        val sent = ArrayList<BackupRouteEvent>()
        val reporter = object : BackupRouteReporter(context) {
            override fun <T> sendEvent(t: T) {
                sent.add(t as BackupRouteEvent)
            }
        }
        // Type 4 records the session id that later events carry.
        reporter.onEvent(4, "session")
        // Type 1 emits one event per route id, each with type 0 and delete type 0.
        reporter.onEvent(1, BackupRouteInfo().apply { routeIds = arrayListOf("a", "b") })
        reporter.onEvent(3, "a")
        // Type 3 emits one event of type 1 and delete type 1 for a named route. An empty id emits
        // nothing.
        reporter.onEvent(3, "")
        assertEquals(listOf("a" to 0, "b" to 0, "a" to 1), sent.map { it.routeID to it.type })
        assertEquals(listOf(0, 0, 1), sent.map { it.deleteType })
        assertTrue(sent.all { it.sessionId == "session" })
    }

    @Test fun finishedNavigationReportsItsFiguresAndStartsOver() {
        var stats: NaviFinishStats? = null
        val reporter = object : NaviFinishReporter(context) {
            override fun <T> sendEvent(t: T) {
                stats = t as NaviFinishStats
            }
        }
        // Scene 1, original ETA 600 and original distance 5000 pass unchanged into the report.
        reporter.initSession(1, 600, 5000, "s")
        reporter.onStartNavi()
        reporter.onOffRoute()
        reporter.onOffRoute()
        // leftTime 12 becomes remainingTime 720, so it is multiplied by 60. leftDistance passes
        // through as 3000.
        reporter.onUpdateNavigationData(NavigationData().apply { leftTime = 12; leftDistance = 3000 })
        reporter.onUpdateAttachedLocation(AttachedLocation().apply { isValid = true; attachedLatitude = 0.0; attachedLongitude = 1.0 })
        // The beeline runs from the attached point (0, 1) to the route's last point (0, 0), not
        // its first (0, 1.5). That is one degree of longitude, 111319 m after truncation.
        reporter.onUpdateCurrentRoute(RouteData(listOf(LatLng(0.0, 1.5), LatLng(0.0, 0.0)), 0, "", listOf()))
        reporter.onStopNavi()
        val report = stats!!
        assertEquals(2, report.offRouteCount)
        assertEquals(720, report.remainingTime)
        assertEquals(3000, report.remainingRouteDistance)
        assertEquals(111319, report.remainingBeelineDistance)
        assertEquals(listOf(1, 600, 5000), listOf(report.naviScene, report.originalEta, report.originalDistance))
        assertEquals("s", report.sessionId)
        // Stopping clears the off-route count and the session id for the next session.
        assertEquals(0, reporter.offRouteCount)
        assertEquals("", reporter.sessionId)
    }

    @Test fun logCleanerRemovesLogsOlderThan15DaysAndKeepsNewOnes() {
        val dir = File(StorageUtil.getLogDir(context)).apply { mkdirs() }
        val day = SimpleDateFormat("yyyyMMdd")
        // File names embed the day as yyyyMMdd, and this file is twenty days old.
        val old = File(dir, "navi_" + day.format(Date(System.currentTimeMillis() - 20L * 86400000)) + ".log")
        val recent = File(dir, "navi_" + day.format(Date()) + ".log")
        old.writeText("old")
        recent.writeText("new")
        // A file with no date in its name sits in the folder while the cleaner runs.
        File(dir, "navi").writeText("no date")
        // Runs AsyncTask work inline so the deletion has happened before the asserts.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        LogCleaner.getInstance().startClean(context)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(old.exists())
        assertTrue(recent.exists())
    }
}
