// Stand-in for the Tencent navigation SDK (not served): ride route options.
package com.tencent.map.navi.ride;

public class RideRouteSearchOptions {
    int type;

    public RideRouteSearchOptions type(int type) {
        this.type = type;
        return this;
    }
}
