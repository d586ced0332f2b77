// Stand-in for the Tencent navigation SDK (not served): a planned route, its length (as text), its
// time (minutes) and its traffic as flat (level, fromIndex, toIndex) triples over the points.
package com.tencent.map.navi.data;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteData {
    private final List<LatLng> routePoints;
    private final int time;
    private final String distanceInfo;
    private final List<Integer> trafficIndexList;

    public RouteData(List<LatLng> routePoints, int time, String distanceInfo, List<Integer> trafficIndexList) {
        this.routePoints = new ArrayList<>(routePoints);
        this.time = time;
        this.distanceInfo = distanceInfo;
        this.trafficIndexList = trafficIndexList;
    }

    public List<LatLng> getRoutePoints() {
        return routePoints;
    }

    public int getTime() {
        return time;
    }

    public String getDistanceInfo() {
        return distanceInfo;
    }

    public List<Integer> getTrafficIndexList() {
        return trafficIndexList;
    }
}
