// Stand-in for the Tencent navigation SDK (not served): a route of a search result, between two points.
package com.tencent.map.ama.data.route;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Route {
    public LatLng from;
    public LatLng to;
}
