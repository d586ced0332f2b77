/*
 * Holds endpoint settings for nine map services. Each service has a production host, a test host
 * and a status where 1 picks production and 2 picks test. A coordinate type is kept alongside
 * them. The factory methods all end in buildFromJson: buildFromRaw and buildFromAssets first read
 * the whole resource through parseStream and decode it as UTF-8. A protocol version other than
 * 1.0, malformed JSON or a read failure gives null. NavigationServiceManager reads the getters to
 * fill SearchConfig.
 */
package com.tencent.map.navi;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NavigationServiceProtocol {
    private String authorizationHost = "";
    private String authorizationTestHost = "";
    /**
     * Before parsing, every service has empty hosts and status 1, so a service absent from the
     * JSON resolves to an empty production host.
     */
    private int authorizationStatus = 1; // for 1-real 2-test, default: real

    private String searchHost = "";
    private String searchTestHost = "";
    private int searchStatus = 1;

    private String trafficHost = "";
    private String trafficTestHost = "";
    private int trafficStatus = 1;

    private String offlineNavHost = "";
    private String offlineNavTestHost = "";
    private int offlineNavStatus = 1;

    private String trackUploadHost = "";
    private String trackUploadTestHost = "";
    private int trackUploadStatus = 1;

    private String actionUploadHost = "";
    private String actionUploadTestHost = "";
    private int actionUploadStatus = 1;

    private String etcTollHost = "";
    private String etcTollTestHost = "";
    private int etcTollStatus = 1;

    private String searchWalkHost = "";
    private String searchWalkTestHost = "";
    private int searchWalkStatus = 1;

    private String enlargedMapHost = "";
    private String enlargedMapTestHost = "";
    private int enlargedMapStatus = 1;

    /**
     * buildFromJson overwrites this gcj02 default on every successful parse. It writes an empty
     * string when the JSON has no coordinateType key.
     */
    private String coordinateType = "gcj02";

    public String getAuthorizationHost() {
        return authorizationHost;
    }

    public String getAuthorizationTestHost() {
        return authorizationTestHost;
    }

    public String getSearchHost() {
        return searchHost;
    }

    /**
     * Returns the status exactly as parsed. Only 1 and 2 change anything in
     * NavigationServiceManager.
     */
    public int getAuthorizationStatus() {
        return authorizationStatus;
    }

    public int getSearchStatus() {
        return searchStatus;
    }

    public String getTrafficTestHost() {
        return trafficTestHost;
    }

    public String getOfflineNavHost() {
        return offlineNavHost;
    }

    public String getOfflineNavTestHost() {
        return offlineNavTestHost;
    }

    public String getTrackUploadHost() {
        return trackUploadHost;
    }

    public String getTrackUploadTestHost() {
        return trackUploadTestHost;
    }

    public String getActionUploadHost() {
        return actionUploadHost;
    }

    public String getActionUploadTestHost() {
        return actionUploadTestHost;
    }

    public String getEtcTollHost() {
        return etcTollHost;
    }

    public String getEtcTollTestHost() {
        return etcTollTestHost;
    }

    public String getSearchWalkHost() {
        return searchWalkHost;
    }

    public String getSearchWalkTestHost() {
        return searchWalkTestHost;
    }

    public String getEnlargedMapHost() {
        return enlargedMapHost;
    }

    public String getEnlargedMapTestHost() {
        return enlargedMapTestHost;
    }

    public String getCoordinateType() {
        return coordinateType;
    }

    public String getSearchTestHost() {
        return searchTestHost;
    }

    public String getTrafficHost() {
        return trafficHost;
    }

    public int getTrafficStatus() {
        return trafficStatus;
    }

    public int getOfflineNavStatus() {
        return offlineNavStatus;
    }

    public int getTrackUploadStatus() {
        return trackUploadStatus;
    }

    public int getActionUploadStatus() {
        return actionUploadStatus;
    }

    public int getEtcTollStatus() {
        return etcTollStatus;
    }

    public int getSearchWalkStatus() {
        return searchWalkStatus;
    }

    public int getEnlargedMapStatus() {
        return enlargedMapStatus;
    }

    /**
     * Nothing is caught here, so an exception from openRawResource reaches the caller. Read errors
     * inside parseStream still end in null.
     */
    public static NavigationServiceProtocol buildFromRaw(Context context, int resId) {
        return parseStream(context, context.getResources().openRawResource(resId));
    }

    /**
     * An asset that cannot be opened logs the IOException and returns null.
     */
    public static NavigationServiceProtocol buildFromAssets(Context context, String assetName) {
        try {
            return parseStream(context, context.getResources().getAssets().open(assetName));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static NavigationServiceProtocol buildFromJson(Context context, String json) {
        try {
            JSONObject value = new JSONObject(json);
            // The version must be exactly the string 1.0. A missing sdk_protocol falls back to -1,
            // and that, like any other version such as 2.0, skips parsing and returns null.
            String sdkProtocolVerStr = value.optString("sdk_protocol", "-1");
            value.optString("_private_partner", "_unknown");

            // check version
            if (!"-1".equals(sdkProtocolVerStr) && "1.0".equals(sdkProtocolVerStr)) {

                NavigationServiceProtocol mapServiceProtocol = new NavigationServiceProtocol();

                JSONArray mapServices = value.optJSONArray("services");
                // A missing or empty services array leaves every service at its defaults.
                if (mapServices != null && mapServices.length() > 0) {
                    for (int i = 0; i < mapServices.length(); i++) {
                        // getJSONObject throws when an element is not an object. That aborts the
                        // whole parse into the catch and returns null instead of skipping the
                        // entry.
                        JSONObject mapService = mapServices.getJSONObject(i);
                        // An entry without a name gets _unknown, which matches no service and is
                        // ignored. An explicit empty name is skipped by the isEmpty check. Names
                        // are compared case-sensitively.
                        String name = mapService.optString("name", "_unknown");
                        if (!TextUtils.isEmpty(name)) {
                            // The status is stored without range checks, so a value such as 3
                            // passes through and makes the manager leave that URL unchanged.
                            int status = mapService.optInt("status", 1); // for 1-real 2-test
                            // A missing host or host_test yields null, which replaces the
                            // empty-string default for that service.
                            String host = mapService.optString("host", null);
                            String hostTest = mapService.optString("host_test", null);

                            // When a name appears twice, the later entry overwrites all three
                            // fields written by the earlier one.
                            if (name.equals("authorization")) {
                                mapServiceProtocol.authorizationHost = host;
                                mapServiceProtocol.authorizationTestHost = hostTest;
                                mapServiceProtocol.authorizationStatus = status;
                            } else if (name.equals("search")) {
                                mapServiceProtocol.searchHost = host;
                                mapServiceProtocol.searchTestHost = hostTest;
                                mapServiceProtocol.searchStatus = status;
                            }else if (name.equals("traffic")) {
                                mapServiceProtocol.trafficHost = host;
                                mapServiceProtocol.trafficTestHost = hostTest;
                                mapServiceProtocol.trafficStatus = status;
                            }else if (name.equals("offlineNav")) {
                                mapServiceProtocol.offlineNavHost = host;
                                mapServiceProtocol.offlineNavTestHost = hostTest;
                                mapServiceProtocol.offlineNavStatus = status;
                            }else if (name.equals("trackUpload")) {
                                mapServiceProtocol.trackUploadHost = host;
                                mapServiceProtocol.trackUploadTestHost = hostTest;
                                mapServiceProtocol.trackUploadStatus = status;
                            }else if (name.equals("actionUpload")) {
                                mapServiceProtocol.actionUploadHost = host;
                                mapServiceProtocol.actionUploadTestHost = hostTest;
                                mapServiceProtocol.actionUploadStatus = status;
                            }else if (name.equals("etcToll")) {
                                mapServiceProtocol.etcTollHost = host;
                                mapServiceProtocol.etcTollTestHost = hostTest;
                                mapServiceProtocol.etcTollStatus = status;
                            }else if (name.equals("searchWalk")) {
                                mapServiceProtocol.searchWalkHost = host;
                                mapServiceProtocol.searchWalkTestHost = hostTest;
                                mapServiceProtocol.searchWalkStatus = status;
                            }else if (name.equals("enlargedMap")) {
                                mapServiceProtocol.enlargedMapHost = host;
                                mapServiceProtocol.enlargedMapTestHost = hostTest;
                                mapServiceProtocol.enlargedMapStatus = status;
                            }
                        }
                    }
                }
                // optString without a fallback returns an empty string for a missing key.
                mapServiceProtocol.coordinateType = value.optString("coordinateType");
                return mapServiceProtocol;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the stream in 1024-byte chunks into memory until read returns -1. It then decodes all
     * the bytes as UTF-8 at once, so multi-byte characters split across chunk boundaries decode
     * correctly. Both streams are closed in finally on every path. A null stream or an IOException
     * gives null, as does anything buildFromJson rejects.
     */
    private static NavigationServiceProtocol parseStream(Context context, InputStream stream) {
        if (null != stream) {
            ByteArrayOutputStream outputStream = null;
            try {
                byte[] data = new byte[1024];
                outputStream = new ByteArrayOutputStream();
                int len = -1;
                while (-1 != (len = stream.read(data))) {
                    outputStream.write(data, 0, len);
                }
                return buildFromJson(context, new String(outputStream.toByteArray(), Charset.forName("UTF-8")));
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                safeClose(stream);
                safeClose(outputStream);
            }
        }
        return null;
    }

    /**
     * A null argument is ignored and a close failure is only logged, so cleanup in finally cannot
     * replace the result the caller receives.
     */
    private static void safeClose(Closeable closeable) {
        if (null != closeable) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
