// Stand-in for the Tencent map SDK: a line on the map, kept as its points and colours; nothing is drawn.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private final int[] colors;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
        colors = options.colors.clone();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int[] getColors() {
        return colors;
    }
}
