// Stand-in for the Tencent navigation SDK's entry class (the SDK is not served): it keeps the privacy flag, the
// application context, the key and a device id that init gives; no SDK service is started.
package com.tencent.map.navi;

import android.content.Context;
import android.provider.Settings;

public class TencentNavi {
    public static Context applicationContext;
    private static boolean userAgreePrivacy;
    private static String navKey = "";

    /** Start options; the app passes the defaults. */
    public static class Config {
        public String key = "";
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static void init(Context context, Config config) {
        if (!userAgreePrivacy) {
            throw new IllegalStateException("TencentNavi.init before the user agreed to the privacy policy");
        }
        applicationContext = context.getApplicationContext();
        navKey = config.key;
    }

    public static String getNavKey() {
        return navKey;
    }

    /** The device's Android id, the id the SDK reports under. */
    public static String getDeviceId(Context context) {
        String id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
