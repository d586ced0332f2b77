/*
 * Drives a traffic refresher that runs on its own handler thread. Start schedules periodic
 * requests; each asks the listener for parameters and reports a result back with the request type.
 * Robolectric's looper for that handler is advanced by hand to step through the schedule.
 */
package com.tencent.map.traffic

import com.tencent.map.ama.data.route.TrafficBatchRsp
import com.tencent.map.location.LocationSample
import com.tencent.map.search.SearchConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TrafficRequestManagerTest {
    private val params = ArrayList<TrafficReqParam>()
    private val results = ArrayList<Pair<TrafficBatchRsp?, Int>>()
    private val listener = object : TrafficListener {
        // Every request gets a fresh parameter with one route and one user, recorded so tests can
        // count requests and read dataNumber.
        override fun requestParam(requestType: Int) = TrafficReqParam().apply {
            trafficRouteReqs = arrayListOf(TrafficRouteReq().apply { routeID = "r1" })
            routeReqParam = TrafficReqParam.RouteReqParam().apply { userID = "u" }
            params.add(this)
        }

        override fun onTrafficResult(result: TrafficBatchRsp?, requestType: Int) {
            results.add(result to requestType)
        }
    }
    private val manager = TrafficRequestManager(RuntimeEnvironment.getApplication(), listener)

    /**
     * Stops the schedule after each test.
     */
    @After fun stop() = manager.stop()

    private fun idleTrafficThreadFor(seconds: Long) =
        shadowOf(TrafficRequestManager.getHandler().looper).idleFor(Duration.ofSeconds(seconds))

    @Test fun refreshesTheConfiguredTrafficServiceEvery60Seconds() {
        SearchConfig.CAR_TRAFFIC_SEARCH_URL = "http://localhost/navi/traffic"
        // No request is made before 60 s. The first comes at 60 s and the second at 120 s, with
        // dataNumber counting 0, then 1.
        manager.start(0)
        idleTrafficThreadFor(59)
        assertTrue(params.isEmpty())
        idleTrafficThreadFor(1)
        idleTrafficThreadFor(60)
        assertEquals(listOf(0, 1), params.map { it.dataNumber })
        // nothing leaves the machine here, so each refresh ends without an answer
        assertEquals(listOf<Pair<TrafficBatchRsp?, Int>>(null to 0, null to 0), results)
    }

    @Test fun withoutATrafficAddressNothingIsRequested() {
        // An empty address disables requests entirely.
        SearchConfig.CAR_TRAFFIC_SEARCH_URL = ""
        manager.start(0)
        idleTrafficThreadFor(60)
        assertTrue(params.isEmpty() && results.isEmpty())
        // A listener that returns no parameters must not make requestTrafficAsync throw.
        TrafficRequestManager(RuntimeEnvironment.getApplication(), object : TrafficListener {
            override fun requestParam(requestType: Int): TrafficReqParam? = null
            override fun onTrafficResult(result: TrafficBatchRsp?, requestType: Int) = Unit
        }).requestTrafficAsync()
    }

    @Test fun keepsThe60LatestLocationsWhileRunning() {
        manager.addLocation(LocationSample())
        manager.start(0)
        // 61 timed samples arrive after start. Only the newest 60 remain, so the oldest kept has
        // time 2.
        for (i in 1..61) manager.addLocation(LocationSample().apply { timestamp = i.toLong() })
        val kept = manager.gpsLocations
        assertEquals(60, kept.size)
        assertEquals(2L, kept.first().time)
    }
}
