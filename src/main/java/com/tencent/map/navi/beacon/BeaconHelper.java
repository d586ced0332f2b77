/*
 * Sets up the Beacon SDK and sends navigation analytics over two channels. init has to run once
 * with a non-null context before events are sent. It configures the Qimei device-id provider,
 * starts BeaconReport with a configuration that blanks Android ID, MAC and model, and initialises
 * the BeaconReporter singleton. Each send method uploads a string map directly through
 * sentEventRealTime, which merges in base parameters and logs the result, and then builds the same
 * event with BeaconEventBuilder and reports it through BeaconReporter. The two copies partly use
 * different key names, such as sessionId against sessionID and timeStamp against timestamp.
 */
package com.tencent.map.navi.beacon;

import android.content.Context;

import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.beacon.model.RouteSearchStats;
import com.tencent.map.navi.beacon.model.UserActionEvent;
import com.tencent.map.navi.backuproute.BackupRouteReporter;
import com.tencent.map.navi.statistics.NaviFinishReporter;
import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.map.util.ApiKeyUtil;
import com.tencent.tnk.qimei.sdk.QimeiSDK;
import com.tencent.tnkbeacon.event.open.BeaconConfig;
import com.tencent.tnkbeacon.event.open.BeaconEvent;
import com.tencent.tnkbeacon.event.open.BeaconReport;
import com.tencent.tnkbeacon.event.open.EventResult;

import java.util.HashMap;
import java.util.Map;

public class BeaconHelper {
    /**
     * Event codes for the direct upload. BACKUP_ROUTE, NAV_FINISH_INDEX, NAV_INIT, NAV_USER_ACTION
     * and BEA_SEARCH_ROUTE start out with the same names as BeaconEventBuilder's codes, so both
     * channels report under matching names.
     */
    public static String BACKUP_ROUTE = "backupRoute";
    private static final String BEACON_KEY = "YOUR_BEACON_APP_KEY";
    public static String BEA_AUTHENT = "naviKeyChecking";
    public static String BEA_ETA = "naviRemainingTime";
    public static String BEA_SEARCH_ROUTE = "naviRouteSearch";
    public static String BEA_TRAFFIC = "naviTrafficStatus";
    public static String NAV_FINISH_INDEX = "naviFinish";
    public static String NAV_INIT = "naviInit";
    public static String NAV_USER_ACTION = "naviUserAction";
    private static final String TAG = "BeaconHelper";
    /**
     * Set on the first init with a non-null context, after which init returns at once; nothing
     * here resets it.
     */
    private static boolean initialized = false;
    /**
     * Context stored by init and read by getBaseParam for the api key and device id, so an event
     * sent before init builds its base parameters from null.
     */
    public static Context mContext;

    public static void init(Context context) {
        // A null context leaves initialized false, so a later call with a real context can still
        // initialise.
        if (context != null && !initialized) {
            initialized = true;
            mContext = context;
            // The Qimei strategy is configured before its init on the next line: it turns off
            // Android ID and MAC collection and supplies the navigation device id in their place.
            QimeiSDK.getInstance(BEACON_KEY).getStrategy().enableAndroidId(false).enableMAC(false).setBuildModel("").setAndroidId(TencentNavi.getDeviceId(mContext)).setMAC("");
            QimeiSDK.getInstance(BEACON_KEY).init(context.getApplicationContext());
            // Qimei is initialised just above, and setNeedInitQimei(false) leaves it to that call.
            // The config again blanks model and MAC and passes the device id as Android ID.
            BeaconConfig config = BeaconConfig.builder().setNeedInitQimei(false).auditEnable(false).setAndroidID(TencentNavi.getDeviceId(mContext)).setModel("").setMac("").build();
            BeaconReport instance = BeaconReport.getInstance();
            instance.setCollectProcessInfo(false);
            instance.setAppVersion("5.4.6.0");
            instance.start(context, BEACON_KEY, config);
            instance.setChannelID("navi_sdk");
            // The second reporting channel is started only here, so BeaconEventBuilder.report()
            // drops events until init has run.
            BeaconReporter.getInstance().init(context);
        }
    }

    /**
     * Generic network-result event that uses only the direct channel. Its parameter order is
     * success, errorCode, timeOut, unlike BeaconEventBuilder.keyCheckEvent, so arguments must be
     * reordered when moving between the two.
     */
    public static void sentCommonNetEvent(String code, int success, int errorCode, int timeOut, int statusCode, long timeCost, String ext) {
        HashMap hashMap = new HashMap(9);
        hashMap.put("success", "" + success);
        hashMap.put("errorCode", "" + errorCode);
        hashMap.put("timeOut", "" + timeOut);
        hashMap.put("statusCode", "" + statusCode);
        hashMap.put("timeCost", timeCost + "");
        hashMap.put("ext", ext);
        sentEventRealTime(code, hashMap);
    }

    /**
     * Sends the event over both channels. toMap omits deleteType for added routes, but the builder
     * copy always includes it.
     */
    public static void sendBackupRouteEvent(BackupRouteReporter.BackupRouteEvent backupRouteEvent) {
        sentEventRealTime(BACKUP_ROUTE, backupRouteEvent.toMap());
        BeaconEventBuilder.backupRouteEvent(backupRouteEvent.getType(), backupRouteEvent.getRouteID(), backupRouteEvent.getSessionId(), backupRouteEvent.getDeleteType()).report();
    }

    public static void sendNaviFinishEvent(NaviFinishReporter.NaviFinishStats naviFinishStats) {
        sentEventRealTime(NAV_FINISH_INDEX, naviFinishStats.toParams());
        // Passes an empty ext to the builder, matching the empty ext key that toParams puts in the
        // direct copy.
        BeaconEventBuilder.naviFinishEvent(naviFinishStats.getBackupShownCount(), naviFinishStats.getOffRouteCount(), naviFinishStats.getPassedTime(), naviFinishStats.getRemainingTime(), naviFinishStats.getRemainingBeelineDistance(), naviFinishStats.getRemainingRouteDistance(), naviFinishStats.getEnlargeCount(), naviFinishStats.getEnlargeSuccessCount(), naviFinishStats.getNaviScene(), naviFinishStats.getOriginalEta(), naviFinishStats.getOriginalDistance(), naviFinishStats.getSessionId(), "").report();
    }

    public static void sendNaviUserActionEvent(UserActionEvent userActionEvent) {
        HashMap hashMap = new HashMap();
        // The direct copy uses the keys sessionId and extra, while the builder copy uses sessionID
        // and ext.
        hashMap.put("action", userActionEvent.getAction());
        hashMap.put("sessionId", userActionEvent.getSessionId());
        hashMap.put("extra", userActionEvent.getExtra());
        sentEventRealTime(NAV_USER_ACTION, hashMap);
        BeaconEventBuilder.userActionEvent(userActionEvent.getAction(), userActionEvent.getSessionId(), userActionEvent.getExtra()).report();
    }

    public static void sendInitEvent(boolean agreedPrivacy) {
        HashMap hashMap = new HashMap();
        hashMap.put("agreedPrivacy", agreedPrivacy ? "1" : "0");
        sentEventRealTime(NAV_INIT, hashMap);
        BeaconEventBuilder.initEvent(agreedPrivacy).report();
    }

    /**
     * searchType comes from its own argument, not from stats.
     */
    public static void sentRouteSearchEvent(int searchType, RouteSearchStats stats) {
        HashMap hashMap = new HashMap(15);
        hashMap.put("success", "" + stats.getSuccess());
        hashMap.put("errorCode", "" + stats.getErrorCode());
        hashMap.put("timeOut", "" + stats.getTimeOut());
        hashMap.put("statusCode", "" + stats.getStatusCode());
        hashMap.put("timeCost", "" + stats.getTimeCost());
        hashMap.put("ext", stats.getExt());
        hashMap.put("netCost", "" + stats.getNetCost());
        hashMap.put("parserCost", "" + stats.getParserCost());
        hashMap.put("distance", "" + stats.getDistance());
        hashMap.put("searchType", "" + searchType);
        hashMap.put("naviScene", "" + stats.getNaviScene());
        hashMap.put("sessionId", stats.getSessionId());
        hashMap.put("sessionIdV2", stats.getSessionIdV2());
        hashMap.put("passedTime", "" + stats.getPassedTime());
        hashMap.put("passedDistance", "" + stats.getPassedDistance());
        sentEventRealTime(BEA_SEARCH_ROUTE, hashMap);
        BeaconEventBuilder.routeSearchEvent(stats.getSuccess(), stats.getTimeOut(), stats.getErrorCode(), stats.getStatusCode(), stats.getTimeCost(), stats.getExt(), stats.getNetCost(), stats.getParserCost(), stats.getDistance(), searchType, stats.getNaviScene(), stats.getSessionId(), stats.getSessionIdV2(), stats.getPassedTime(), stats.getPassedDistance()).report();
    }

    private static void sentEventRealTime(String code, Map<String, String> map) {
        // A null map is replaced by an empty one, so the base parameters are still sent. putAll
        // writes into the caller's map, and base keys overwrite any payload keys with the same
        // name.
        if (map == null) {
            map = new HashMap<>();
        }
        map.putAll(getBaseParam());
        EventResult report = BeaconReport.getInstance().report(BeaconEvent.builder().withCode(code).withParams(map).build());
        printEventResult(report, code);
    }

    private static void printEventResult(EventResult eventResult, String code) {
        // Logs the SDK's message and error code for each event; a null result is only logged as an
        // error.
        if (eventResult != null) {
            TLog.i(TAG, 1, "id:" + code + ",msg:" + eventResult.errMsg + ",code:" + eventResult.errorCode);
            return;
        }
        TLog.e(TAG, 1, "event result null!");
    }

    /**
     * Built fresh on each call, so timeStamp is the send time of each event.
     */
    private static Map<String, String> getBaseParam() {
        HashMap hashMap = new HashMap(7);
        hashMap.put("apiKey", ApiKeyUtil.getApiKey(mContext));
        hashMap.put("osPlatform", "2");
        hashMap.put("timeStamp", "" + System.currentTimeMillis());
        hashMap.put("deviceID", TencentNavi.getDeviceId(mContext));
        return hashMap;
    }
}
