/*
 * Process-wide entry point for ad loading. getInstance returns one shared AdManager. Its two load
 * methods turn a scene number into an SDK tag and call HHADSDK.loadFeed or HHADSDK.loadInner,
 * passing a listener that relays each SDK callback to the caller's listener.
 */
package app.store.types;

import android.content.Context;
import android.widget.FrameLayout;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

public class AdManager {

    public static AdManager instance;
    public long lastLoadTime = 0;

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an AdManager.
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }
    /**
     * 加载信息流广告
     */
    public void loadFeedAd(Context context, FrameLayout container, int sceneNum, String desc, ADSDKListener listener) {
        // The feed tag is the prefix plus the scene number, e.g. sceneNum 3 gives "xxl3".
        String tag = "xxl" + sceneNum;

        // The anonymous listener lets callers pass a null listener; each callback is forwarded
        // only when one was given.
        HHADSDK.loadFeed(context, container, tag, desc, new ADSDKListener() {
            @Override
            public void success() {
                if (listener != null) listener.success();
            }

            @Override
            public void error(int code, String msg) {
                if (listener != null) listener.error(code, msg);
            }

            @Override
            public void show() {
                if (listener != null) listener.show();
            }

            @Override
            public void skip() {
                if (listener != null) listener.skip();
            }
        });
    }

    /**
     * 加载插屏广告
     */
    public void loadInnerAd(Context context, int sceneNum, String desc, ADSDKListener listener) {
        // The interstitial tag uses the "cp" prefix, e.g. sceneNum 3 gives "cp3".
        String tag = "cp" + sceneNum;

        HHADSDK.loadInner(context, tag, desc, new ADSDKListener() {
            @Override
            public void success() {
                if (listener != null) listener.success();
            }

            @Override
            public void error(int code, String msg) {
                if (listener != null) listener.error(code, msg);
            }

            @Override
            public void show() {
                if (listener != null) listener.show();
            }

            @Override
            public void skip() {
                if (listener != null) listener.skip();
            }
        });
    }
}
