// Stand-in for the Tencent navigation SDK (not served): one route of a traffic request.
package com.tencent.map.traffic;

public class TrafficRouteReq {
    public String routeID;
}
