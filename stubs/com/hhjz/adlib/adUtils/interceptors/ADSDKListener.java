// Stand-in for the closed ad SDK (com.hhjz.adlib): what an ad request reports back.
package com.hhjz.adlib.adUtils.interceptors;

public interface ADSDKListener {
    void success();

    void error(int code, String msg);

    void show();

    void skip();
}
