/*
 * Copies a parsed NavigationServiceProtocol into the process-wide static fields of SearchConfig.
 * For each of the nine services it takes the production host when the status is 1 and the test
 * host when it is 2. Any other status leaves the current SearchConfig value unchanged. Each final
 * value is logged. After the hosts, it derives offlineEnabled and useWgs84 and sets the three
 * useDefault flags to false.
 */
package com.tencent.map.navi;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.map.util.NaviEnvironment;
import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.map.search.SearchConfig;

public class NavigationServiceManager {

    /**
     * A null protocol returns before anything is touched, so NaviEnvironment is not initialised
     * and every SearchConfig value keeps its prior state.
     */
    public static void setServiceProtocol(Context context, NavigationServiceProtocol protocol) {
        if (null == protocol) {
            return;
        }

        NaviEnvironment.init(context);

        // Status 1 selects the production host and 2 the test host. Any other value, for example 0
        // or 3, skips both branches and keeps the previous AUTHENTICATION_URL. The same rule
        // repeats for every service below.
        if (protocol.getAuthorizationStatus() == 1) {
            SearchConfig.AUTHENTICATION_URL = protocol.getAuthorizationHost();
        } else if (protocol.getAuthorizationStatus() == 2) {
            SearchConfig.AUTHENTICATION_URL = protocol.getAuthorizationTestHost();
        }
        // The final URL is logged whether or not it changed, so the log shows the endpoint
        // actually in effect for each service.
        TLog.e("navisdk", 1, "AUTHENTICATION_URL:" + SearchConfig.AUTHENTICATION_URL);

        if (protocol.getSearchStatus() == 1) {
            SearchConfig.CAR_ROUTE_SEARCH_URL = protocol.getSearchHost();
        } else if (protocol.getSearchStatus() == 2) {
            SearchConfig.CAR_ROUTE_SEARCH_URL = protocol.getSearchTestHost();
        }
        TLog.e("navisdk", 1, "CAR_ROUTE_SEARCH_URL:" + SearchConfig.CAR_ROUTE_SEARCH_URL);

        if (protocol.getTrafficStatus() == 1) {
            SearchConfig.CAR_TRAFFIC_SEARCH_URL = protocol.getTrafficHost();
        } else if (protocol.getTrafficStatus() == 2) {
            SearchConfig.CAR_TRAFFIC_SEARCH_URL = protocol.getTrafficTestHost();
        }
        TLog.e("navisdk", 1, "CAR_TRAFFIC_SEARCH_URL:" + SearchConfig.CAR_TRAFFIC_SEARCH_URL);

        // Whatever ends up in OFFLINE_ENGINE_URL here decides offlineEnabled further down.
        if (protocol.getOfflineNavStatus() == 1) {
            SearchConfig.OFFLINE_ENGINE_URL = protocol.getOfflineNavHost();
        } else if (protocol.getOfflineNavStatus() == 2) {
            SearchConfig.OFFLINE_ENGINE_URL = protocol.getOfflineNavTestHost();
        }
        TLog.e("navisdk", 1, "OFFLINE_ENGINE_URL:" + SearchConfig.OFFLINE_ENGINE_URL);

        if (protocol.getTrackUploadStatus() == 1) {
            SearchConfig.LOCATION_REPORT_URL = protocol.getTrackUploadHost();
        } else if (protocol.getTrackUploadStatus() == 2) {
            SearchConfig.LOCATION_REPORT_URL = protocol.getTrackUploadTestHost();
        }
        TLog.e("navisdk", 1, "LOCATION_REPORT_URL:" + SearchConfig.LOCATION_REPORT_URL);

        if (protocol.getActionUploadStatus() == 1) {
            SearchConfig.NAVI_ACTION_REPORT_URL = protocol.getActionUploadHost();
        } else if (protocol.getActionUploadStatus() == 2) {
            SearchConfig.NAVI_ACTION_REPORT_URL = protocol.getActionUploadTestHost();
        }
        TLog.e("navisdk", 1, "NAVI_ACTION_REPORT_URL:" + SearchConfig.NAVI_ACTION_REPORT_URL);

        if (protocol.getEtcTollStatus() == 1) {
            SearchConfig.NAVI_ETC_TOLL = protocol.getEtcTollHost();
        } else if (protocol.getEtcTollStatus() == 2) {
            SearchConfig.NAVI_ETC_TOLL = protocol.getEtcTollTestHost();
        }
        TLog.e("navisdk", 1, "NAVI_ETC_TOLL:" + SearchConfig.NAVI_ETC_TOLL);

        if (protocol.getSearchWalkStatus() == 1) {
            SearchConfig.WALK_ROUTE_SEARCH_URL = protocol.getSearchWalkHost();
        } else if (protocol.getSearchWalkStatus() == 2) {
            SearchConfig.WALK_ROUTE_SEARCH_URL = protocol.getSearchWalkTestHost();
        }
        TLog.e("navisdk", 1, "WALK_ROUTE_SEARCH_URL:" + SearchConfig.WALK_ROUTE_SEARCH_URL);

        if (protocol.getEnlargedMapStatus() == 1) {
            SearchConfig.NAVI_M_VECTORS_URL = protocol.getEnlargedMapHost();
        } else if (protocol.getEnlargedMapStatus() == 2) {
            SearchConfig.NAVI_M_VECTORS_URL = protocol.getEnlargedMapTestHost();
        }
        TLog.e("navisdk", 1, "NAVI_M_VECTORS_URL:" + SearchConfig.NAVI_M_VECTORS_URL);

        // Offline mode follows the final OFFLINE_ENGINE_URL: null or empty disables it, and any
        // other text enables it. Because this reads SearchConfig rather than the protocol, a
        // status outside 1 and 2 keeps the old URL and with it the old enabled state.
        if (TextUtils.isEmpty(SearchConfig.OFFLINE_ENGINE_URL)) {
            SearchConfig.offlineEnabled = false;
        } else {
            SearchConfig.offlineEnabled = true;
        }

        // Only a case-insensitive match of wgs84 sets useWgs84 to true, so WGS84 also lower-cases
        // to a match. Any other value, including gcj02 or an empty string, leaves the flag as it
        // was instead of setting it false.
        if (!TextUtils.isEmpty(protocol.getCoordinateType()) && protocol.getCoordinateType().toLowerCase().equals("wgs84")) {
            SearchConfig.useWgs84 = true;
        }

        // These three flags are set false only after every service has been applied, and nothing
        // in this method sets them back to true.
        SearchConfig.useDefaultService = false;
        SearchConfig.useDefaultConfig = false;
        SearchConfig.useDefaultOption = false;
    }
}
