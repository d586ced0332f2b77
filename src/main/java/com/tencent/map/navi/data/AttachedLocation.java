/*
 * Carries one navigation fix: the raw GPS position and motion, the point it was snapped onto on a
 * route, and route progress figures such as left distance, left time and remaining traffic lights.
 * Fields are filled through setters and read back through getters. Three setters (direction,
 * accuracy, velocity) drop out-of-range input and keep the prior value, so a set call does not
 * always take effect. toString prints a comma-separated record of the position and snapping
 * fields, but not the progress fields.
 */
package com.tencent.map.navi.data;

import com.tencent.map.ama.data.route.BackupRoutePoint;

import java.util.ArrayList;

public class AttachedLocation {
    private double latitude = 0;    // GPS的原位置

    private double longitude = 0;

    private float accuracy = 0;       // 精度

    /**
     * Starts at -1 and changes only when setDirection receives a value from 0 to 360, so -1 from
     * getDirection means no heading has been accepted yet.
     */
    private float direction = -1;       // GPS的朝向

    private double attachedLatitude = 0;    // 吸附位置

    private double attachedLongitude = 0;

    /**
     * Stays -1 until setAttachedIndex is called; that setter takes any int, negatives included.
     */
    private int attachedIndex = -1;             // 吸附到的路段索引

    private double altitude = 0;// 高度

    private float velocity = 0;     // 速度
    private long time = 0;

    /**
     * Also -1 by default, but unlike direction, setRoadDirection stores any float without a range
     * check.
     */
    private float roadDirection = -1;       // 吸附路段方向

    private String provider = "gps";      // 所依赖的定位来源

    private String fusionProvider = "gps";      // 混合定位来源

    private boolean isValid = true;     // 是否有效

    /**
     * Null until setRouteID is called, and it is not printed by toString.
     */
    private String routeID;     //吸附线路ID

    private boolean mMockGPS = false;

    /**
     * leftDistance, leftTime and remainTrafficLightCount start at 0 and are stored exactly as
     * given.
     */
    private int leftDistance;       // 剩余距离

    private int leftTime;           // 剩余时间

    private int remainTrafficLightCount;// 剩余红绿灯个数

    /**
     * Held by reference: getBackupRoutePoints returns the same list object passed to
     * setBackupRoutePoints, so edits on either side are shared. It is null until set.
     */
    private ArrayList<BackupRoutePoint> backupRoutePoints;

    /**
     * Starts at 0 and is stored unchecked by setPrePointIndex.
     */
    private int mPrePointIndex;     //生成的点的索引

    public void setLatitude(double lat) {
        this.latitude = lat;
    }

    public void setLongitude(double lng) {
        this.longitude = lng;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }


    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setFusionProvider(String fusionProvider) {
        this.fusionProvider = fusionProvider;
    }

    public void setValid(boolean valid) {
        this.isValid = valid;
    }

    /**
     * Accepts 0 to 360 inclusive. For example, 361 or -5 returns early and the previous heading
     * (initially -1) stays, while 360 is stored.
     */
    public void setDirection(float direction) {
        if (direction < 0 || direction > 360) {       //无用值
            return;
        }
        this.direction = direction;
    }

    public void setAccuracy(float accuracy) {
        // A negative accuracy is ignored, leaving the prior value, which is 0 at start; zero
        // itself is accepted.
        if (accuracy < 0) {       //无用值
            return;
        }
        this.accuracy = accuracy;
    }

    public void setVelocity(float velocity) {
        // A negative speed is ignored, so passing -1 keeps whatever was last stored, initially 0.
        if (velocity < 0) {       //无用值
            return;
        }
        this.velocity = velocity;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * The mock flag is not part of toString; isMockGPS is the only way to read it.
     */
    public void setMockGPS(boolean result) {
        mMockGPS = result;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getVelocity() {
        return velocity;
    }

    public long getTime() {
        return time;
    }

    public String getProvider() {
        return provider;
    }

    public String getFusionProvider() {
        return fusionProvider;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getDirection() {
        return direction;
    }

    public boolean isValid() {
        return isValid;
    }

    public boolean isMockGPS() {

        return mMockGPS;
    }

    public void setAttachedLatitude(double attachedLatitude) {
        this.attachedLatitude = attachedLatitude;
    }

    public void setAttachedLongitude(double attachedLongitude) {
        this.attachedLongitude = attachedLongitude;
    }

    public void setAttachedIndex(int attachedIndex) {
        this.attachedIndex = attachedIndex;
    }

    public void setRoadDirection(float roadDirection) {
        this.roadDirection = roadDirection;
    }

    public double getAttachedLatitude() {
        return attachedLatitude;
    }

    public double getAttachedLongitude() {
        return attachedLongitude;
    }

    public int getAttachedIndex() {
        return attachedIndex;
    }

    public float getRoadDirection() {
        return roadDirection;
    }

    public void setLeftDistance(int leftDistance) {
        this.leftDistance = leftDistance;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public int getLeftDistance() {
        return leftDistance;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public void setPrePointIndex(int prePointIndex) {
        mPrePointIndex = prePointIndex;
    }

    public int getPrePointIndex() {
        return mPrePointIndex;
    }

    public ArrayList<BackupRoutePoint> getBackupRoutePoints() {
        return backupRoutePoints;
    }

    public void setBackupRoutePoints(ArrayList<BackupRoutePoint> backupRoutePoints) {
        this.backupRoutePoints = backupRoutePoints;
    }

    public int getRemainTrafficLightCount() {
        return remainTrafficLightCount;
    }

    public void setRemainTrafficLightCount(int remainTrafficLightCount) {
        this.remainTrafficLightCount = remainTrafficLightCount;
    }

    public String getRouteID() {
        return routeID;
    }

    public void setRouteID(String routeID) {
        this.routeID = routeID;
    }

    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();
        // Thirteen values in fixed order: time, longitude, latitude, attachedIndex, attached
        // longitude, attached latitude, altitude, accuracy, direction, velocity, roadDirection,
        // fusionProvider, provider. Validity, route ID, the mock flag and the progress fields are
        // left out.
        ret.append("[" + time + ",");ret.append(longitude + ",");ret.append(latitude + ",");ret.append(attachedIndex + ",");ret.append(attachedLongitude + ",");ret.append(attachedLatitude + ",");ret.append(altitude + ",");ret.append(accuracy + ",");ret.append(direction + ",");ret.append(velocity + ",");ret.append(roadDirection + ",");ret.append(fusionProvider + ",");ret.append(provider + "]");

        return ret.toString();
    }


}
