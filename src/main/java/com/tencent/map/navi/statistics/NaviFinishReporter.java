/*
 * Collects navigation statistics through the NaviStateBase callbacks and, when navigation stops,
 * sends them as one NaviFinishStats record through BeaconHelper. onStopNavi fixes the order of
 * steps: it records the stop time, builds and sends the record from the current state, then
 * detaches and resets, which clears one trip's counters only after its record has gone out. Values
 * not delivered during the trip keep the NaviFinishStats defaults, which are -1 for the remaining
 * and original figures.
 */
package com.tencent.map.navi.statistics;

import android.content.Context;

import com.tencent.map.navi.beacon.BeaconHelper;
import com.tencent.map.navi.projection.MercatorProjection;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.HashMap;

public class NaviFinishReporter extends NaviStateBase {
    public NaviFinishReporter(Context context) {
        attachContext(context);
    }

    private NaviFinishStats buildStats() {
        NaviFinishStats naviFinishStats = new NaviFinishStats();
        naviFinishStats.offRouteCount = this.offRouteCount;
        // Whole seconds between onStartNavi and onStopNavi, truncated; for example, 125,400 ms
        // gives 125.
        naviFinishStats.passedTime = (this.stopTime - this.startTime) / 1000;
        if (this.navigationData != null) {
            // getLeftTime() is multiplied by 60, so 12 becomes 720. Without navigation data both
            // fields stay -1.
            naviFinishStats.remainingTime = this.navigationData.getLeftTime() * 60;
            naviFinishStats.remainingRouteDistance = this.navigationData.getLeftDistance();
        }
        // Needs both an attached location and a route end point. The great-circle distance is
        // truncated to int; otherwise the field stays -1.
        if (!(this.attachedLocation == null || this.routeEndPoint == null)) {
            naviFinishStats.remainingBeelineDistance = (int) new MercatorProjection().distanceBetween(new LatLng(this.attachedLocation.getAttachedLatitude(), this.attachedLocation.getAttachedLongitude()), this.routeEndPoint);
        }
        naviFinishStats.enlargeSuccessCount = this.enlargeSuccessCount;
        naviFinishStats.enlargeCount = this.enlargeCount;
        naviFinishStats.naviScene = this.naviScene;
        naviFinishStats.originalEta = this.originalEta;
        naviFinishStats.originalDistance = this.originalDistance;
        naviFinishStats.sessionId = this.sessionId;
        naviFinishStats.backupShownCount = this.backupShownCount;
        return naviFinishStats;
    }

    /**
     * Only NaviFinishStats instances are forwarded.
     */
    public <T> void sendEvent(T event) {
        if (event instanceof NaviFinishStats) {
            BeaconHelper.sendNaviFinishEvent((NaviFinishStats) event);
        }
    }

    @Override
    public void onStopNavi() {
        // Sets stopTime before buildStats reads it for passedTime.
        super.onStopNavi();
        sendEvent(buildStats());
        // The reset comes after sending, because buildStats reads the very fields that release
        // clears.
        super.detach();
        super.release();
    }

    /**
     * Snapshot of one trip's statistics, where -1 marks figures that were never supplied.
     */
    public static class NaviFinishStats {
        public int backupShownCount = 0;
        public int enlargeCount = 0;
        public int enlargeSuccessCount = 0;
        public int naviScene = 0;
        public int offRouteCount;
        public int originalDistance = -1;
        public int originalEta = -1;
        public long passedTime;
        public int remainingBeelineDistance = -1;
        public int remainingRouteDistance = -1;
        public int remainingTime = -1;
        public String sessionId;

        public long getPassedTime() {
            return this.passedTime;
        }

        public int getOffRouteCount() {
            return this.offRouteCount;
        }

        public int getRemainingTime() {
            return this.remainingTime;
        }

        public int getRemainingRouteDistance() {
            return this.remainingRouteDistance;
        }

        public int getRemainingBeelineDistance() {
            return this.remainingBeelineDistance;
        }

        public int getEnlargeCount() {
            return this.enlargeCount;
        }

        public int getEnlargeSuccessCount() {
            return this.enlargeSuccessCount;
        }

        public int getNaviScene() {
            return this.naviScene;
        }

        public int getOriginalEta() {
            return this.originalEta;
        }

        public int getOriginalDistance() {
            return this.originalDistance;
        }

        public String getSessionId() {
            return this.sessionId;
        }

        public int getBackupShownCount() {
            return this.backupShownCount;
        }

        /**
         * The direct-upload keys differ from the builder's, for example yaw_count for
         * offRouteCount and used_time for passedTime. sessionId + "" writes a null id as "null",
         * and ext is always empty.
         */
        public HashMap<String, String> toParams() {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("showBackupNum", this.backupShownCount + "");
            hashMap.put("yaw_count", this.offRouteCount + "");
            hashMap.put("used_time", this.passedTime + "");
            hashMap.put("time_left", this.remainingTime + "");
            hashMap.put("beeline_distance_left", this.remainingBeelineDistance + "");
            hashMap.put("route_distance_left", this.remainingRouteDistance + "");
            hashMap.put("enlarge_total_count", this.enlargeCount + "");
            hashMap.put("enlarge_succ_count", this.enlargeSuccessCount + "");
            hashMap.put("naviScene", this.naviScene + "");
            hashMap.put("originalEta", this.originalEta + "");
            hashMap.put("originalDistance", this.originalDistance + "");
            hashMap.put("sessionId", this.sessionId + "");
            hashMap.put("ext", "");
            return hashMap;
        }
    }
}
