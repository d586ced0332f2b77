// Stand-in for the Tencent navigation SDK (not served): a traffic request: its routes, its sequence number and
// the route search it belongs to.
package com.tencent.map.traffic;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class TrafficReqParam {
    public ArrayList<TrafficRouteReq> trafficRouteReqs;
    public int dataNumber;
    public RouteReqParam routeReqParam;

    /** The user and the two ends of the route search. */
    public static class RouteReqParam {
        public String userID;
        public LatLng from;
        public LatLng to;

        public String getUserID() {
            return userID;
        }

        public LatLng getFrom() {
            return from;
        }

        public LatLng getTo() {
            return to;
        }
    }
}
