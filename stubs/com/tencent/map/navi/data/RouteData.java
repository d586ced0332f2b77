// Stand-in for the Tencent navigation SDK (not served): a planned route.
package com.tencent.map.navi.data;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteData {
    private final List<LatLng> routePoints;

    public RouteData(List<LatLng> routePoints) {
        this.routePoints = new ArrayList<>(routePoints);
    }

    public List<LatLng> getRoutePoints() {
        return routePoints;
    }
}
