// Stand-in for the closed ad SDK (com.hhjz.adlib): no ad network is reached and no ad is shown; every request
// answers at once with the error an empty ad slot gives.
package com.hhjz.adlib;

import android.content.Context;
import android.widget.FrameLayout;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

public class HHADSDK {
    public static final int NO_AD = -1;

    /** Interstitial ad for the slot tag. */
    public static void loadInner(Context context, String tag, String desc, ADSDKListener listener) {
        noAd(tag, listener);
    }

    /** Feed (banner) ad for the slot tag, shown in container. */
    public static void loadFeed(Context context, FrameLayout container, String tag, String desc, ADSDKListener listener) {
        noAd(tag, listener);
    }

    private static void noAd(String tag, ADSDKListener listener) {
        if (listener != null) {
            listener.error(NO_AD, "no ad for " + tag + ": ad SDK stand-in");
        }
    }
}
