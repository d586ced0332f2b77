/*
 * Converts between latitude/longitude and spherical Mercator plane coordinates, and measures
 * great-circle distance on a sphere of radius EARTH_RADIUS. Plane x runs from 0 at longitude -180
 * to mWorldWidth at 180. Plane y grows southward and spans 0 to mWorldWidth for latitudes within
 * about ±85.05°. project and unproject invert each other.
 */
package com.tencent.map.navi.projection;

import com.tencent.map.navi.geo.model.PlanePoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class MercatorProjection {
    /**
     * Equatorial radius in metres; mWorldWidth derived from it is the equator length, about
     * 40,075,017 m.
     */
    public static double EARTH_RADIUS = 6378137;
    public final double mWorldWidth = EARTH_RADIUS * 2 * Math.PI;

    public PlanePoint project(LatLng latLng) {
        return new PlanePoint(getWorldX(latLng) * mWorldWidth, getWorldY(latLng) * mWorldWidth);
    }

    // Builds unit-sphere vectors for both points and derives the distance from the chord between them.
    public double distanceBetween(LatLng from, LatLng to) {
        // Multiplying by π/180 converts degrees to radians.
        double fromLongitude = from.longitude * 0.01745329251994329d;
        double fromLatitude = from.latitude * 0.01745329251994329d;
        double toLongitude = to.longitude * 0.01745329251994329d;
        double toLatitude = to.latitude * 0.01745329251994329d;
        double sinFromLongitude = Math.sin(fromLongitude);
        double sinFromLatitude = Math.sin(fromLatitude);
        double cosFromLongitude = Math.cos(fromLongitude);
        double cosFromLatitude = Math.cos(fromLatitude);
        double sinToLongitude = Math.sin(toLongitude);
        double sinToLatitude = Math.sin(toLatitude);
        double cosToLongitude = Math.cos(toLongitude);
        double cosToLatitude = Math.cos(toLatitude);
        double[] fromVector = new double[3];
        double[] toVector = new double[3];
        fromVector[0] = cosFromLongitude * cosFromLatitude;
        fromVector[1] = cosFromLatitude * sinFromLongitude;
        fromVector[2] = sinFromLatitude;
        toVector[0] = cosToLongitude * cosToLatitude;
        toVector[1] = cosToLatitude * sinToLongitude;
        toVector[2] = sinToLatitude;
        // With chord c between the two unit vectors, asin(c/2) is half the central angle.
        // Multiplying by mWorldWidth/π, which is 2R, gives R times the central angle. For example,
        // two equator points 90° apart give c = √2 and asin(√2/2) = π/4, so the distance is about
        // 10,018,754 m.
        return Math.asin(Math.sqrt(((fromVector[2] - toVector[2]) * (fromVector[2] - toVector[2])) + (((fromVector[1] - toVector[1]) * (fromVector[1] - toVector[1])) + ((fromVector[0] - toVector[0]) * (fromVector[0] - toVector[0])))) / 2.0d) * this.mWorldWidth / Math.PI;
    }

    public LatLng unproject(PlanePoint point) {
        double x = point.x;
        // Inverts getWorldY: y = mWorldWidth/2 gives latitude 0, and y = 0 gives about 85.05°
        // north; longitude inverts getWorldX.
        return new LatLng(90.0d - Math.toDegrees(Math.atan(Math.exp(-(0.5d - (point.y / mWorldWidth)) * 2.0d * Math.PI)) * 2.0d), ((x / mWorldWidth) - 0.5d) * 360.0d);
    }

    private double getWorldX(LatLng latLng) {
        // Longitude -180 maps to 0, 0 maps to 0.5 and 180 maps to 1.
        return (latLng.longitude / 360.0d) + 0.5d;
    }

    // Mercator y in the range 0..1, growing towards the south.
    private double getWorldY(LatLng latLng) {
        // At latitude ±90 one side of the fraction becomes zero and the result is infinite; at
        // latitude 0 the log is 0 and y is 0.5.
        double log = Math.log((Math.sin(Math.toRadians(latLng.latitude)) + 1.0d) / (1.0d - Math.sin(Math.toRadians(latLng.latitude))));
        return ((log * 0.5d) / -(2 * Math.PI)) + 0.5d;
    }
}
