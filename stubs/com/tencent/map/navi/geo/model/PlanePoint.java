// Stand-in for the Tencent navigation SDK (not served): a point on the projected plane, in metres.
package com.tencent.map.navi.geo.model;

public class PlanePoint {
    public double x;
    public double y;

    public PlanePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlanePoint && ((PlanePoint) o).x == x && ((PlanePoint) o).y == y;
    }
}
