/*
 * Listener base that accumulates the state of one navigation run for reporting. Its callbacks
 * store the latest attached location, navigation data and route end point; count off-route events,
 * shown backup routes and enlargements; and record start and stop times. initSession supplies the
 * scene, original ETA, distance and session id, and release returns most fields to their defaults
 * for the next trip. Callbacks not needed for statistics are empty, and onVoiceBroadcast returns
 * 0.
 */
package com.tencent.map.navi.statistics;

import com.tencent.map.navi.TencentNaviListener;
import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.report.BaseReporter;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public abstract class NaviStateBase extends BaseReporter implements TencentNaviListener {
    /**
     * These fields are public and read directly by subclasses such as NaviFinishReporter.
     */
    public AttachedLocation attachedLocation;
    public int backupShownCount;
    public int enlargeCount;
    public int enlargeSuccessCount;
    public NavigationData navigationData;
    public int naviScene = 0;
    public int offRouteCount;
    /**
     * -1 means initSession has not supplied a value; release restores it.
     */
    public int originalDistance = -1;
    public int originalEta = -1;
    public LatLng routeEndPoint;
    /**
     * Empty rather than null, both by default and after release.
     */
    public String sessionId = "";
    public long startTime;
    public long stopTime;

    @Override
    public void onArrivedDestination() {
    }

    @Override
    public void onChangeRes(boolean changed) {
    }

    @Override
    public void onGpsRssiChanged(int rssi) {
    }

    @Override
    public void onGpsStatusChanged(boolean on) {
    }

    @Override
    public void onGpsStrongNotify() {
    }

    @Override
    public void onGpsWeakNotify() {
    }

    @Override
    public int onVoiceBroadcast(NaviTts naviTts) {
        return 0;
    }

    @Override
    public void onUpdateAttachedLocation(AttachedLocation location) {
        // Null or invalid locations are ignored, so the last valid one is kept.
        if (location != null && location.isValid()) {
            this.attachedLocation = location;
        }
    }

    @Override
    public void onUpdateNavigationData(NavigationData data) {
        // Null data keeps the previous snapshot.
        if (data != null) {
            this.navigationData = data;
        }
    }

    @Override
    public void onOffRoute() {
        this.offRouteCount++;
    }

    // Event 0 counts a shown backup route.
    @Override
    public void onEvent(int code, Object data) {
        if (code == 0) {
            this.backupShownCount++;
        }
    }

    @Override
    public void onUpdateCurrentRoute(RouteData routeData) {
        List<LatLng> routePoints;
        // Takes the last point of each new route, so after a reroute the end point follows the
        // current route; a route with no points leaves it unchanged.
        if (routeData != null && (routePoints = routeData.getRoutePoints()) != null && !routePoints.isEmpty()) {
            this.routeEndPoint = routePoints.get(routePoints.size() - 1);
        }
    }

    @Override
    public void onStartNavi() {
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public void onStopNavi() {
        // Only the stop time is taken here; subclasses read it after calling super.
        this.stopTime = System.currentTimeMillis();
    }

    public void recordEnlarge(boolean succeeded) {
        // The total always counts, and success counts only when succeeded is true, so enlargeSuccessCount
        // never exceeds enlargeCount.
        this.enlargeCount++;
        if (succeeded) {
            this.enlargeSuccessCount++;
        }
    }

    /**
     * Must be called before onStopNavi for these values to appear in the finish record, and again
     * for each trip, because release resets them.
     */
    public void initSession(int naviScene, int originalEta, int originalDistance, String sessionId) {
        this.naviScene = naviScene;
        this.originalEta = originalEta;
        this.originalDistance = originalDistance;
        this.sessionId = sessionId;
    }

    /**
     * stopTime is not cleared here; each onStopNavi sets it afresh.
     */
    public void release() {
        this.routeEndPoint = null;
        this.navigationData = null;
        this.attachedLocation = null;
        this.offRouteCount = 0;
        this.startTime = 0;
        this.enlargeCount = 0;
        this.enlargeSuccessCount = 0;
        this.naviScene = 0;
        this.originalEta = -1;
        this.originalDistance = -1;
        this.sessionId = "";
        this.backupShownCount = 0;
    }
}
