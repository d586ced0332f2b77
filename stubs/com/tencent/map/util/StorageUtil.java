// Stand-in for the Tencent navigation SDK's storage helper (not served): the SDK's directories in the app's
// files dir.
package com.tencent.map.util;

import android.content.Context;

import java.io.File;

public final class StorageUtil {
    public static String getConfigDir(Context context) {
        return new File(context.getFilesDir(), "navisdk/config").getPath();
    }

    public static String getLogDir(Context context) {
        return new File(context.getFilesDir(), "navisdk/log").getPath();
    }
}
