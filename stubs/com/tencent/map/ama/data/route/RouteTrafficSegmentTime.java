// Stand-in for the Tencent navigation SDK (not served): the traffic time of one route segment.
package com.tencent.map.ama.data.route;

public class RouteTrafficSegmentTime {
    public int segmentIndex;
}
