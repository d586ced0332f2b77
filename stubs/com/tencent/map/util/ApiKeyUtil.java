// Stand-in for the Tencent navigation SDK's key helper (not served): the app key from the manifest's
// meta-data "TencentMapSDK"; "" when there is none.
package com.tencent.map.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class ApiKeyUtil {
    public static String getApiKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String key = info.metaData == null ? null : info.metaData.getString("TencentMapSDK");
            return key == null ? "" : key;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }
}
