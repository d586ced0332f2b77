/*
 * A snapshot of the guidance shown to the driver: current and upcoming road names, distances and
 * times, speeds, turn icons and directions, electronic eye, speed monitor state, waypoint info,
 * entrance and exit names, and tips text. It is a mutable holder in which every field is written
 * by a setter and read by a getter. The only logic in the setters is the reference test in the two
 * icon setters. Object fields start null, ints 0 and booleans false, except the two turn
 * directions, which start at -1. toString reports only speeds, the current and next road names,
 * the distances and the left time.
 */
package com.tencent.map.navi.data;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class NavigationData {
    private String mCurrentRoadName;

    private String mNextRoadName;

    private String mNextNextRoadName;

    private int mDistanceToNextRoad;

    private int mLeftDistance;

    private int mLeftTime;

    private int mCurrentSpeed;

    private int mLimitSpeed;

    private int hasPassedTime;

    private int hasPassedDistance;

    private Bitmap mTurnIcon;

    /**
     * Stays -1 until setTurnDirection is called; the value is stored and returned unchanged.
     */
    private int turnDirection = -1;

    private Bitmap mNextTurnIcon;

    private boolean isShowingTipsMap;

    /**
     * Stored by reference and null until setElectronicEye is called, so callers must handle null.
     */
    private ElectronicEye electronicEye;

    private int remainTrafficLightCount;

    /**
     * Also null until set; speedMonitorStatus is neither copied nor checked.
     */
    private TNKSpeedMonitorStatus speedMonitorStatus;

    /**
     * The caller's list is kept as is, so later changes to it show up through getToWayPointInfos.
     */
    private ArrayList<TNKNaviToWayPointInfo> toWayPointInfos;

    private int nextMapRemainingDistance;

    private int nextMapTotalDistance;

    private String entranceName;

    private String exitName;

    private boolean isSpeedingReminder;

    private String tipsText;

    /**
     * A separate default of -1, independent of turnDirection.
     */
    private int nextNextTurnDirection = -1;

    public boolean isShowingTipsMap() {
        return isShowingTipsMap;
    }

    public void setShowingTipsMap(boolean showTipsMap) {
        this.isShowingTipsMap = showTipsMap;
    }

    public int getCurrentSpeed() {
        return mCurrentSpeed;
    }

    public void setCurrentSpeed(int mCurrentSpeed) {
        this.mCurrentSpeed = mCurrentSpeed;
    }

    public int getLimitSpeed() {
        return mLimitSpeed;
    }

    public void setLimitSpeed(int mLimitSpeed) {
        this.mLimitSpeed = mLimitSpeed;
    }

    public String getCurrentRoadName() {
        return mCurrentRoadName;
    }

    public void setCurrentRoadName(String mCurrentRoadName) {
        this.mCurrentRoadName = mCurrentRoadName;
    }


    public String getNextRoadName() {
        return mNextRoadName;
    }

    public void setNextRoadName(String mNextRoadName) {
        this.mNextRoadName = mNextRoadName;
    }

    public int getDistanceToNextRoad() {
        return mDistanceToNextRoad;
    }

    public void setDistanceToNextRoad(int mDistanceToNextRoad) {
        this.mDistanceToNextRoad = mDistanceToNextRoad;
    }

    public int getLeftDistance() {
        return mLeftDistance;
    }

    public void setLeftDistance(int mLeftDistance) {
        this.mLeftDistance = mLeftDistance;
    }

    public int getLeftTime() {
        return mLeftTime;
    }

    public void setLeftTime(int mLeftTime) {
        this.mLeftTime = mLeftTime;
    }

    public Bitmap getTurnIcon() {
        return mTurnIcon;
    }

    public void setTurnIcon(Bitmap mTurnIcon) {
        // This is a reference comparison. Passing the very same Bitmap object returns early; a
        // different object or null replaces the stored one. setNextTurnIcon works the same way.
        if (this.mTurnIcon == mTurnIcon) {
            return;
        }
        this.mTurnIcon = mTurnIcon;
    }

    public Bitmap getNextTurnIcon() {
        return mNextTurnIcon;
    }

    public void setNextTurnIcon(Bitmap mNextTurnIcon) {
        if (this.mNextTurnIcon == mNextTurnIcon) {
            return;
        }
        this.mNextTurnIcon = mNextTurnIcon;
    }


    public ElectronicEye getElectronicEye() {
        return electronicEye;
    }

    public void setElectronicEye(ElectronicEye electronicEye) {
        this.electronicEye = electronicEye;
    }

    public int getRemainTrafficLightCount() {
        return remainTrafficLightCount;
    }

    public void setRemainTrafficLightCount(int remainTrafficLightCount) {
        this.remainTrafficLightCount = remainTrafficLightCount;
    }

    /**
     * Returns this so calls can chain, e.g. data.setHasPassedTime(t).setHasPassedDistance(d);
     * every other setter returns void.
     */
    public NavigationData setHasPassedTime(int hasPassedTime) {
        this.hasPassedTime = hasPassedTime;
        return this;
    }

    public NavigationData setHasPassedDistance(int hasPassedDistance) {
        this.hasPassedDistance = hasPassedDistance;
        return this;
    }

    public TNKSpeedMonitorStatus getSpeedMonitorStatus() {
        return speedMonitorStatus;
    }

    public void setSpeedMonitorStatus(TNKSpeedMonitorStatus speedMonitorStatus) {
        this.speedMonitorStatus = speedMonitorStatus;
    }

    public ArrayList<TNKNaviToWayPointInfo> getToWayPointInfos() {
        return toWayPointInfos;
    }

    public void setToWayPointInfos(ArrayList<TNKNaviToWayPointInfo> toWayPointInfos) {
        this.toWayPointInfos = toWayPointInfos;
    }

    public int getNextMapRemainingDistance() {
        return nextMapRemainingDistance;
    }

    public void setNextMapRemainingDistance(int nextMapRemainingDistance) {
        this.nextMapRemainingDistance = nextMapRemainingDistance;
    }

    public int getNextMapTotalDistance() {
        return nextMapTotalDistance;
    }

    public void setNextMapTotalDistance(int nextMapTotalDistance) {
        this.nextMapTotalDistance = nextMapTotalDistance;
    }

    public int getTurnDirection() {
        return turnDirection;
    }

    public void setTurnDirection(int turnDirection) {
        this.turnDirection = turnDirection;
    }

    public String getEntranceName() {
        return entranceName;
    }

    public void setEntranceName(String entranceName) {
        this.entranceName = entranceName;
    }

    public String getExitName() {
        return exitName;
    }

    public void setExitName(String exitName) {
        this.exitName = exitName;
    }

    public boolean isSpeedingReminder() {
        return isSpeedingReminder;
    }

    public void setSpeedingReminder(boolean speedingReminder) {
        isSpeedingReminder = speedingReminder;
    }

    public String getTipsText() {
        return tipsText;
    }

    public void setTipsText(String tipsText) {
        this.tipsText = tipsText;
    }

    /**
     * Returns the value set by setHasPassedTime. Both passed values start at 0 and are never
     * printed by toString.
     */
    public int getHasPassedTime() {
        return hasPassedTime;
    }

    public int getHasPassedDistance() {
        return hasPassedDistance;
    }

    public int getNextNextTurnDirection() {
        return nextNextTurnDirection;
    }

    public void setNextNextTurnDirection(int nextNextTurnDirection) {
        this.nextNextTurnDirection = nextNextTurnDirection;
    }

    public String getNextNextRoadName() {
        return mNextNextRoadName;
    }

    public void setNextNextRoadName(String mNextNextRoadName) {
        this.mNextNextRoadName = mNextNextRoadName;
    }

    @Override
    public String toString() {
        // The leading empty append adds nothing. With limit 60, speed 55 and no road names set,
        // the output begins {limitSpeed:60, speed:55, currentRoad:null, nextRoad:null because
        // StringBuilder prints a null String as "null".
        StringBuilder des = new StringBuilder();
        des.append("");
        des.append("{limitSpeed:"); des.append(mLimitSpeed);
        des.append(", speed:"); des.append(mCurrentSpeed);
        des.append(", currentRoad:"); des.append(mCurrentRoadName);
        des.append(", nextRoad:"); des.append(mNextRoadName);
        des.append(", distanceToNextRoad:"); des.append(mDistanceToNextRoad);
        des.append(", distanceToEnd:"); des.append(mLeftDistance);
        des.append(", leftTime:"); des.append(mLeftTime);
        des.append("}");


        return des.toString();
    }
}
