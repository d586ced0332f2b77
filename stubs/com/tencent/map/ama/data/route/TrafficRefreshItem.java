// Stand-in for the Tencent navigation SDK (not served): the refreshed traffic of one route.
package com.tencent.map.ama.data.route;

public class TrafficRefreshItem {
    public String routeID;
}
