/*
 * Holds one raw location reading from a positioning source: coordinates, accuracy, heading, phone
 * heading, speed, time, altitude, signal level, provider names and several quality figures. Values
 * go in through plain setters with no range checks and come back through getters. isFromGps
 * classifies the reading by its provider text, isEquals compares the position and motion fields of
 * two readings, and toString writes a bracketed comma-separated record. Provider-name and
 * GPS-status constants live on the class for callers to compare against.
 */
package com.tencent.map.navi.data;

import com.tencent.map.util.StringUtil;

public class GpsLocation {
    public static final String GPS_PROVIDER = "gps";
    public static final String NETWORK_PROVIDER = "network";
    public static final String GPS_DR_PROVIDER = "gps_dr";
    public static final String NETWORK_DR_PROVIDER = "network_dr";
    public static final String LOW_CONF_PROVIDER = "";

    private double latitude = 0;        // GPS的原位置

    private double longitude = 0;

    private float accuracy = 0;

    /**
     * Starts at -1, but setDirection stores any float, so negative or above-360 values can be
     * held.
     */
    private float direction = -1;       // GPS的朝向

    private float phoneDirection = -1;

    private float velocity = 0;     // 速度

    private long time = 0;

    /**
     * Defaults to 2 rather than 0 when no signal level is set.
     */
    private int rssi = 2;

    private String provider = "";// 所依赖的定位来源

    private String fusionProvider = "";   // 混合定位来源

    private double altitude = 0;// 高度

    private double mainConfidence; // 主置信度

    /**
     * Kept as an int, not a boolean; isMockGps returns the raw number given to setIsMockGps, 0 if
     * never set.
     */
    private int isMockGps;

    private int deltaAngle; // 偏离角

    private int gpsQuality; // 定位质量

    private int deltaSpeed; // 速度差值

    private int motion;

    public GpsLocation() {
    }

    public int isMockGps() {
        return isMockGps;
    }

    public int getDeltaAngle() {
        return deltaAngle;
    }

    public int getGpsQuality() {
        return gpsQuality;
    }

    public int getDeltaSpeed() {
        return deltaSpeed;
    }

    public void setIsMockGps(int isMockGps) {
        this.isMockGps = isMockGps;
    }

    public void setGpsQuality(int gpsQuality) {
        this.gpsQuality = gpsQuality;
    }

    public void setDeltaAngle(int deltaAngle) {
        this.deltaAngle = deltaAngle;
    }

    public void setDeltaSpeed(int deltaSpeed) {
        this.deltaSpeed = deltaSpeed;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getDirection() {
        return direction;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setVelocity(float velocity) {
        this.velocity = velocity;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public float getVelocity() {
        return velocity;
    }

    public String getProvider() {
        return provider;
    }

    /**
     * Case-insensitive substring test for "gps". "gps", "GPS" and "gps_dr" give true; "network"
     * and "network_dr" give false.
     */
    public boolean isFromGps() {
        // An empty provider is rejected here, before toLowerCase runs.
        if (StringUtil.isEmpty(provider)) {
            return false;
        }

        return provider.toLowerCase().contains(GPS_PROVIDER);
    }

    public long getTime() {
        return time;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public int getGpsRssi() {
        return rssi;
    }

    public void setGpsRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getFusionProvider() {
        return fusionProvider;
    }

    public void setFusionProvider(String fusionProvider) {
        this.fusionProvider = fusionProvider;
    }

    /**
     * Exact comparison of latitude, longitude, direction, altitude, accuracy and velocity only.
     * Time, provider, rssi and the quality fields are ignored, so two readings at the same spot
     * taken at different times count as equal. A null argument gives false.
     */
    public boolean isEquals(GpsLocation gpsLocation) {
        if (null == gpsLocation) {
            return false;
        }

        // These are primitive == tests, so NaN in any compared field makes the result false, even
        // when compared with itself.
        return this.latitude == gpsLocation.latitude && this.longitude == gpsLocation.longitude &&
                this.direction == gpsLocation.direction &&
                this.altitude == gpsLocation.altitude &&
                this.accuracy == gpsLocation.accuracy &&
                this.velocity == gpsLocation.velocity;
    }

    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();
        // Order: time, longitude, latitude, altitude, accuracy, direction, velocity, fusion
        // provider, provider, rssi; the quality fields and phone direction are left out.
        ret.append("[" + getTime() + ",");
        ret.append(getLongitude() + ",");
        ret.append(getLatitude() + ",");
        ret.append(getAltitude() + ",");
        ret.append(getAccuracy() + ",");
        ret.append(getDirection() + ",");
        ret.append(getVelocity() + ",");
        ret.append(getFusionProvider() + ",");
        ret.append(getProvider() + ",");
        ret.append(getGpsRssi() + "]");

        return ret.toString();
    }

    public float getPhoneDirection() {
        return phoneDirection;
    }

    public void setPhoneDirection(float phoneDirection) {
        this.phoneDirection = phoneDirection;
    }

    public double getMainConfidence() {
        return mainConfidence;
    }

    public void setMainConfidence(double mainConfidence) {
        this.mainConfidence = mainConfidence;
    }

    public int getMotion() {
        return motion;
    }

    public void setMotion(int motion) {
        this.motion = motion;
    }

    /**
     * ERROR_TYPE_OK and the GPS_STATUS codes are plain ints from -1 to 4; nothing in this class
     * reads them.
     */
    public static final int ERROR_TYPE_OK = 0;      // 无错误

    public static final int GPS_STATUS_UNKNOWN = -1;

    public static final int GPS_STATUS_DISABLED = 0;

    public static final int GPS_STATUS_ENABLED = 1;

    public static final int GPS_STATUS_DENIED = 2;

    public static final int GPS_STATUS_AVAILABLE = 3;

    public static final int GPS_STATUS_UNAVAILABLE = 4;
}
