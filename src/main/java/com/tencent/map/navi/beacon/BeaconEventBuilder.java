/*
 * Builds named analytics events as string maps and delivers them through the BeaconReporter
 * singleton. Each static factory creates a builder under one of the public event codes and fills
 * in its parameters. report() and toReportEvent() then add the common parameters (api key,
 * platform, timestamp, device id) before handing the map on. report() passes the builder itself to
 * BeaconReporter, which calls back toReportEvent() to wrap the name and params in a realtime
 * ReportEvent.
 */
package com.tencent.map.navi.beacon;

import com.tencent.map.navi.TencentNavi;
import com.tencent.map.util.ApiKeyUtil;
import com.tencent.mapsdk.shell.events.ReportEvent;

import java.util.HashMap;
import java.util.Map;

public class BeaconEventBuilder {
    /**
     * These event codes become the ReportEvent name. They are mutable statics, so reassigning one
     * changes the name of every event built afterwards.
     */
    public static String backupRouteCode = "backupRoute";
    public static String initCode = "naviInit";
    public static String keyCheckCode = "naviKeyChecking";
    public static String naviFinishCode = "naviFinish";
    public static String routeSearchCode = "naviRouteSearch";
    public static String userActionCode = "naviUserAction";
    private final String name;
    /**
     * Parameter map filled by the factories; a later put with the same key replaces the earlier
     * value.
     */
    private final Map<String, String> params;

    private BeaconEventBuilder(String name) {
        this.name = name;
        this.params = new HashMap();
    }

    public static BeaconEventBuilder initEvent(boolean agreedPrivacy) {
        return new BeaconEventBuilder(initCode).addParam("agreedPrivacy", agreedPrivacy ? "1" : "0");
    }

    /**
     * Numbers become strings through concatenation, and ext + "" turns a null ext into the text
     * "null" rather than a null value. The parameter order is success, timeOut, errorCode.
     */
    public static BeaconEventBuilder keyCheckEvent(int success, int timeOut, int errorCode, int statusCode, long timeCost, String ext) {
        return new BeaconEventBuilder(keyCheckCode).addParam("success", "" + success).addParam("errorCode", "" + errorCode).addParam("timeOut", "" + timeOut).addParam("statusCode", "" + statusCode).addParam("timeCost", "" + timeCost).addParam("ext", ext + "");
    }

    public static BeaconEventBuilder routeSearchEvent(int success, int timeOut, int errorCode, int statusCode, long timeCost, String ext, long netCost, long parserCost, int distance, int searchType, int naviScene, String sessionId, String sessionIdV2, int passedTime, int passedDistance) {
        return new BeaconEventBuilder(routeSearchCode).addParam("success", "" + success).addParam("errorCode", "" + errorCode).addParam("timeOut", "" + timeOut).addParam("statusCode", "" + statusCode).addParam("timeCost", "" + timeCost).addParam("ext", ext + "").addParam("netCost", "" + netCost).addParam("parserCost", "" + parserCost).addParam("distance", "" + distance).addParam("searchType", "" + searchType).addParam("naviScene", "" + naviScene).addParam("sessionID", sessionId).addParam("sessionIDV2", sessionIdV2).addParam("passedTime", "" + passedTime).addParam("passedDistance", "" + passedDistance);
    }

    /**
     * sessionId + "" stores a null id as "null", while ext is stored as given, so a null ext stays
     * null.
     */
    public static BeaconEventBuilder naviFinishEvent(int shownBackupCount, int offRouteCount, long passedTime, long remainingTime, int remainingBeelineDistance, int remainingRouteDistance, int totalEnlargedCount, int successEnlargedCount, int naviScene, int originalEta, int originalDistance, String sessionId, String ext) {
        return new BeaconEventBuilder(naviFinishCode).addParam("shownBackupCount", "" + shownBackupCount).addParam("offRouteCount", "" + offRouteCount).addParam("passedTime", "" + passedTime).addParam("remainingTime", "" + remainingTime).addParam("remainingBeelineDistance", "" + remainingBeelineDistance).addParam("remainingRouteDistance", "" + remainingRouteDistance).addParam("totalEnlargedCount", "" + totalEnlargedCount).addParam("successEnlargedCount", "" + successEnlargedCount).addParam("naviScene", "" + naviScene).addParam("originalEta", "" + originalEta).addParam("originalDistance", "" + originalDistance).addParam("sessionID", sessionId + "").addParam("ext", ext);
    }

    /**
     * Unlike BackupRouteEvent.toMap, this always includes deleteType, also for type 0.
     */
    public static BeaconEventBuilder backupRouteEvent(int type, String routeId, String sessionId, int deleteType) {
        return new BeaconEventBuilder(backupRouteCode).addParam("type", "" + type).addParam("routeID", routeId).addParam("sessionID", sessionId).addParam("deleteType", "" + deleteType);
    }

    /**
     * action, sessionId and ext are stored exactly as given, nulls included.
     */
    public static BeaconEventBuilder userActionEvent(String action, String sessionId, String ext) {
        return new BeaconEventBuilder(userActionCode).addParam("action", action).addParam("sessionID", sessionId).addParam("ext", ext);
    }

    private BeaconEventBuilder addParam(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    /**
     * Overwrites any factory parameter with the same key. Both report() and toReportEvent() call
     * this, so a reported event gets it twice and keeps the timestamp from the second call.
     */
    private void addCommonParams() {
        this.params.put("apiKey", ApiKeyUtil.getApiKey(TencentNavi.applicationContext));
        this.params.put("osPlatform", "2");
        this.params.put("timestamp", "" + System.currentTimeMillis());
        this.params.put("deviceID", TencentNavi.getDeviceId(TencentNavi.applicationContext));
    }

    public void report() {
        addCommonParams();
        BeaconReporter.getInstance().report(this);
    }

    /**
     * Adds the common parameters itself, so a builder converted here directly still carries them;
     * the event is marked realtime.
     */
    public ReportEvent toReportEvent() {
        addCommonParams();
        ReportEvent reportEvent = new ReportEvent(this.name, this.params);
        reportEvent.realtime = true;
        return reportEvent;
    }
}
