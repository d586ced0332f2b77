// Stand-in for the closed ad SDK (com.hhjz.adlib): the application base that keeps the application for the SDK.
package com.hhjz.adlib.base;

import android.app.Application;

public class BaseAdApp extends Application {
    public static Application app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }
}
