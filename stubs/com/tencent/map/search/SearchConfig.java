// Stand-in for the Tencent navigation SDK's service settings (not served): the service addresses start empty
// (no service is called) until a service protocol sets them.
package com.tencent.map.search;

public class SearchConfig {
    public static String AUTHENTICATION_URL = "";
    public static String CAR_ROUTE_SEARCH_URL = "";
    public static String CAR_TRAFFIC_SEARCH_URL = "";
    public static String OFFLINE_ENGINE_URL = "";
    public static String LOCATION_REPORT_URL = "";
    public static String NAVI_ACTION_REPORT_URL = "";
    public static String NAVI_ETC_TOLL = "";
    public static String WALK_ROUTE_SEARCH_URL = "";
    public static String NAVI_M_VECTORS_URL = "";
    public static boolean offlineEnabled;
    public static boolean useWgs84;
    public static boolean useDefaultService = true;
    public static boolean useDefaultConfig = true;
    public static boolean useDefaultOption = true;
}
