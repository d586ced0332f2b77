package com.tencent.map.navi.projection;

import com.tencent.map.navi.geo.model.PlanePoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class MercatorProjection {
    /**
     * Not final, but mWorldWidth copies it when an instance is built, so changing it later only
     * affects instances created afterwards.
     */
    public static double EARTH_RADIUS = 6378137;
    /**
     * Equator length in metres, 2 * pi * 6378137, about 40,075,017.
     */
    public final double mWorldWidth = EARTH_RADIUS * 2 * Math.PI;

    public PlanePoint project(LatLng latLng) {
        // Scales the unit square to metres, so longitude 0 maps to x = 0.5 * mWorldWidth, about
        // 20,037,508.
        return new PlanePoint(getWorldX(latLng) * mWorldWidth, getWorldY(latLng) * mWorldWidth);
    }

    // Builds unit-sphere vectors for both points and derives the distance from the chord between them.
    public double distanceBetween(LatLng latLng, LatLng latLng2) {
        // 0.01745329251994329 is pi / 180, converting degrees to radians.
        double d = latLng.longitude * 0.01745329251994329d;
        double latitude = latLng.latitude * 0.01745329251994329d;
        double longitude = latLng2.longitude * 0.01745329251994329d;
        double latitude2 = latLng2.latitude * 0.01745329251994329d;
        double sin = Math.sin(d);
        double sin2 = Math.sin(latitude);
        double cos = Math.cos(d);
        double cos2 = Math.cos(latitude);
        double sin3 = Math.sin(longitude);
        double sin4 = Math.sin(latitude2);
        double cos3 = Math.cos(longitude);
        double cos4 = Math.cos(latitude2);
        double[] dArr = new double[3];
        double[] dArr2 = new double[3];
        dArr[0] = cos * cos2;
        dArr[1] = cos2 * sin;
        dArr[2] = sin2;
        dArr2[0] = cos3 * cos4;
        dArr2[1] = cos4 * sin3;
        dArr2[2] = sin4;
        return Math.asin(Math.sqrt(((dArr[2] - dArr2[2]) * (dArr[2] - dArr2[2])) + (((dArr[1] - dArr2[1]) * (dArr[1] - dArr2[1])) + ((dArr[0] - dArr2[0]) * (dArr[0] - dArr2[0])))) / 2.0d) * this.mWorldWidth / Math.PI;
    }

    public LatLng unproject(PlanePoint point) {
        double x = point.x;
        double d = this.mWorldWidth;
        // Inverts project(): y = mWorldWidth / 2 gives exp(0) = 1, atan = 45 degrees and latitude
        // 0; x = mWorldWidth / 2 gives longitude 0.
        return new LatLng(90.0d - Math.toDegrees(Math.atan(Math.exp(-(0.5d - (point.y / d)) * 2.0d * Math.PI)) * 2.0d), ((x / d) - 0.5d) * 360.0d);
    }

    private double getWorldX(LatLng latLng) {
        return (latLng.longitude / 360.0d) + 0.5d;
    }

    // Mercator y in the range 0..1, growing towards the south.
    private double getWorldY(LatLng latLng) {
        // At +90 the divisor is zero and at -90 the log argument is zero, so the poles give an
        // infinite y.
        double log = Math.log((Math.sin(Math.toRadians(latLng.latitude)) + 1.0d) / (1.0d - Math.sin(Math.toRadians(latLng.latitude))));
        // Latitude 0 gives log 0 and y = 0.5.
        return ((log * 0.5d) / -(2 * Math.PI)) + 0.5d;
    }
}
