// Stand-in for the Tencent navigation SDK's logger (not served): writes to android.util.Log; the level argument
// is the SDK's own and is not used.
package com.tencent.map.navi.support.logutil;

import android.util.Log;

public final class TLog {
    public static void i(String tag, int level, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, int level, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, int level, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
