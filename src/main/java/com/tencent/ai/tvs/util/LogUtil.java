/*
 * Thin static wrapper over QRomLog that puts "TVS-" in front of every tag. The Class overloads use
 * the class's simple name as the tag. The three-argument overloads add the Throwable's stack trace
 * text to the message. Debug and verbose output is dropped unless setDebuggable(true) has been
 * called, while info, warning and error always go through. The static block sets up QRomLog once,
 * when the class is first used.
 */
package com.tencent.ai.tvs.util;

import android.util.Log;

import qrom.component.log.QRomLog;

public class LogUtil {
    /**
     * Gates only d and v, and is shared by every caller because it is static.
     */
    private static boolean mIsDebug = false;

    static {
        QRomLog.setLogMode(3);
        QRomLog.setMaxLogFileCount(4);
    }

    public static void d(Class<?> cls, String msg) {
        d(cls.getSimpleName(), msg);
    }

    public static void e(Class<?> cls, String msg) {
        e(cls.getSimpleName(), msg);
    }

    public static void i(Class<?> cls, String msg) {
        i(cls.getSimpleName(), msg);
    }

    /**
     * Sets both the local gate and QRomLog's own flag, so the two stay in step.
     */
    public static void setDebuggable(boolean isDebug) {
        mIsDebug = isDebug;
        QRomLog.setDebuggable(isDebug);
    }

    public static void v(Class<?> cls, String msg) {
        v(cls.getSimpleName(), msg);
    }

    public static void w(Class<?> cls, String msg) {
        w(cls.getSimpleName(), msg);
    }

    public static void d(String tag, String msg, Throwable e) {
        // The trace becomes part of the message, so it passes through the same debug gate as plain
        // d.
        d(tag, msg + ", error : " + Log.getStackTraceString(e));
    }

    public static void e(String tag, String msg, Throwable e) {
        e(tag, msg + ", error : " + Log.getStackTraceString(e));
    }

    public static void i(String tag, String msg) {
        QRomLog.i("TVS-" + tag, msg);
    }

    public static void v(String tag, String msg) {
        if (mIsDebug) {
            QRomLog.v("TVS-" + tag, msg);
        }
    }

    public static void w(Class<?> cls, String msg, Throwable e) {
        w(cls.getSimpleName(), msg + ", error : " + Log.getStackTraceString(e));
    }

    public static void d(String tag, String msg) {
        if (mIsDebug) {
            QRomLog.d("TVS-" + tag, msg);
        }
    }

    public static void e(Class<?> cls, String msg, Throwable e) {
        e(cls.getSimpleName(), msg + ", error : " + Log.getStackTraceString(e));
    }

    public static void w(String tag, String msg, Throwable e) {
        w(tag, msg + ", error : " + Log.getStackTraceString(e));
    }

    public static void e(String tag, String msg) {
        QRomLog.e("TVS-" + tag, msg);
    }

    public static void w(String tag, String msg) {
        QRomLog.w("TVS-" + tag, msg);
    }
}
