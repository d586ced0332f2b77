// Stand-in for the Qimei device-id SDK (not served), plain: takes its settings and makes no id.
package com.tencent.tnk.qimei.sdk;

import android.content.Context;

public class QimeiSDK {
    private static final QimeiSDK INSTANCE = new QimeiSDK();
    private final Strategy strategy = new Strategy();

    public static QimeiSDK getInstance(String appKey) {
        return INSTANCE;
    }

    public Strategy getStrategy() {
        return strategy;
    }

    public void init(Context context) {
    }

    /** What the SDK may collect. */
    public static class Strategy {
        public Strategy enableAndroidId(boolean enable) {
            return this;
        }

        public Strategy enableMAC(boolean enable) {
            return this;
        }

        public Strategy setBuildModel(String model) {
            return this;
        }

        public Strategy setAndroidId(String androidId) {
            return this;
        }

        public Strategy setMAC(String mac) {
            return this;
        }
    }
}
