// Stand-in for the Tencent navigation SDK (not served): a route end point.
package com.tencent.map.navi.data;

public class NaviPoi {
    private final double latitude;
    private final double longitude;

    public NaviPoi(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
