package com.tencent.map.navi.beacon;

import com.tencent.map.navi.TencentNavi;
import com.tencent.map.util.ApiKeyUtil;
import com.tencent.mapsdk.shell.events.ReportEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds one named event from string parameters. The common parameters are added when the event is
 * sent.
 */
public class BeaconEventBuilder {
    public static String backupRouteCode = "backupRoute";
    public static String initCode = "naviInit";
    public static String keyCheckCode = "naviKeyChecking";
    public static String naviFinishCode = "naviFinish";
    public static String routeSearchCode = "naviRouteSearch";
    public static String userActionCode = "naviUserAction";
    private final String name;
    private final Map<String, String> params;

    private BeaconEventBuilder(String str) {
        this.name = str;
        this.params = new HashMap();
    }

    public static BeaconEventBuilder initEvent(boolean z) {
        // Privacy consent is sent as "1" or "0".
        return new BeaconEventBuilder(initCode).addParam("agreedPrivacy", z ? "1" : "0");
    }

    public static BeaconEventBuilder keyCheckEvent(int i, int i2, int i3, int i4, long j, String str) {
        // The argument order is success, timeOut, errorCode, statusCode, timeCost, ext; timeOut
        // comes before errorCode. A null ext becomes "null".
        return new BeaconEventBuilder(keyCheckCode).addParam("success", "" + i).addParam("errorCode", "" + i3).addParam("timeOut", "" + i2).addParam("statusCode", "" + i4).addParam("timeCost", "" + j).addParam("ext", str + "");
    }

    public static BeaconEventBuilder routeSearchEvent(int i, int i2, int i3, int i4, long j, String str, long j2, long j3, int i5, int i6, int i7, String str2, String str3, int i8, int i9) {
        // Takes the same first six arguments in the same order as keyCheckEvent. searchType is the
        // seventh argument after timeCost.
        return new BeaconEventBuilder(routeSearchCode).addParam("success", "" + i).addParam("errorCode", "" + i3).addParam("timeOut", "" + i2).addParam("statusCode", "" + i4).addParam("timeCost", "" + j).addParam("ext", str + "").addParam("netCost", "" + j2).addParam("parserCost", "" + j3).addParam("distance", "" + i5).addParam("searchType", "" + i6).addParam("naviScene", "" + i7).addParam("sessionID", str2).addParam("sessionIDV2", str3).addParam("passedTime", "" + i8).addParam("passedDistance", "" + i9);
    }

    public static BeaconEventBuilder naviFinishEvent(int i, int i2, long j, long j2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, String str, String str2) {
        return new BeaconEventBuilder(naviFinishCode).addParam("shownBackupCount", "" + i).addParam("offRouteCount", "" + i2).addParam("passedTime", "" + j).addParam("remainingTime", "" + j2).addParam("remainingBeelineDistance", "" + i3).addParam("remainingRouteDistance", "" + i4).addParam("totalEnlargedCount", "" + i5).addParam("successEnlargedCount", "" + i6).addParam("naviScene", "" + i7).addParam("originalEta", "" + i8).addParam("originalDistance", "" + i9).addParam("sessionID", str + "").addParam("ext", str2);
    }

    public static BeaconEventBuilder backupRouteEvent(int i, String str, String str2, int i2) {
        // deleteType is always included here, even for type-0 added-route events.
        return new BeaconEventBuilder(backupRouteCode).addParam("type", "" + i).addParam("routeID", str).addParam("sessionID", str2).addParam("deleteType", "" + i2);
    }

    public static BeaconEventBuilder userActionEvent(String str, String str2, String str3) {
        return new BeaconEventBuilder(userActionCode).addParam("action", str).addParam("sessionID", str2).addParam("ext", str3);
    }

    private BeaconEventBuilder addParam(String str, String str2) {
        this.params.put(str, str2);
        return this;
    }

    private void addCommonParams() {
        // Repeated calls overwrite the same keys. Because report() and then toReportEvent() both
        // call this, the later timestamp is the one sent.
        Map<String, String> map = this.params;
        map.put("apiKey", ApiKeyUtil.getApiKey(TencentNavi.applicationContext));
        this.params.put("osPlatform", "2");
        this.params.put("timestamp", "" + System.currentTimeMillis());
        this.params.put("deviceID", TencentNavi.getDeviceId(TencentNavi.applicationContext));
    }

    public void report() {
        addCommonParams();
        // BeaconReporter drops the event if it has not been initialized.
        BeaconReporter.getInstance().report(this);
    }

    public ReportEvent toReportEvent() {
        addCommonParams();
        ReportEvent reportEvent = new ReportEvent(this.name, this.params);
        // Every event built here is flagged realtime.
        reportEvent.realtime = true;
        return reportEvent;
    }
}
