// Stand-in for the Tencent location SDK (not served): one location fix.
package com.tencent.map.location;

public class LocationSample {
    public long timestamp;
    public double latitude;
    public double longitude;
    public float speed;
    public float bearing;
    public float accuracy;
    public double phoneDirection;
    public int motion;
    public double mainConfidence;

    public LocationSample copy() {
        LocationSample copy = new LocationSample();
        copy.timestamp = timestamp;
        copy.latitude = latitude;
        copy.longitude = longitude;
        copy.speed = speed;
        copy.bearing = bearing;
        copy.accuracy = accuracy;
        copy.phoneDirection = phoneDirection;
        copy.motion = motion;
        copy.mainConfidence = mainConfidence;
        return copy;
    }

    public double getMainConfidence() {
        return mainConfidence;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getSpeed() {
        return speed;
    }

    public float getBearing() {
        return bearing;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public double getPhoneDirection() {
        return phoneDirection;
    }

    public int getMotion() {
        return motion;
    }
}
