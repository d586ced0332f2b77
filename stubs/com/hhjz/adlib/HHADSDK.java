// Stand-in for the closed ad SDK (com.hhjz.adlib): no ad network is reached and no ad is shown; every request
// answers at once with the error an empty ad slot gives. Its user side signs nobody in: the user is a visitor
// (only a test may say otherwise), and the server values come from server_values.properties beside this file.
package com.hhjz.adlib;

import android.content.Context;
import android.widget.FrameLayout;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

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

    /** The signed-in user as the SDK knows it. */
    public static class UserInfo {
        public boolean visitor = true;

        public boolean isVisitor() {
            return visitor;
        }
    }

    private static final UserInfo USER = new UserInfo();
    private static Properties serverValues;

    public static UserInfo getUserInfo(Context context) {
        return USER;
    }

    /** Re-reads the user from the SDK's server; there is none here, so the user stays as it is. */
    public static void flushUserInfo(Context context, RequestResultListener listener) {
        if (listener != null) {
            listener.success();
        }
    }

    /** Signs the user out: the user is a visitor again. */
    public static void logout(Context context) {
        USER.visitor = true;
    }

    /** The value the SDK's server keeps under key, "" when it has none. */
    public static synchronized String getServerValueByKey(Context context, String key) {
        if (serverValues == null) {
            serverValues = new Properties();
            try (InputStream in = HHADSDK.class.getResourceAsStream("server_values.properties")) {
                if (in != null) {
                    serverValues.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return serverValues.getProperty(key, "");
    }

    /** The WeChat API of the WeChat open SDK; without WeChat on the device it sends nothing. */
    public static IWXAPI getWxApi(Context context) {
        return WXAPIFactory.createWXAPI(context, null);
    }
}
