// Stand-in for the closed ad SDK (com.hhjz.adlib): the answer to a request to the SDK's server.
package com.hhjz.adlib.adUtils.interceptors;

public interface RequestResultListener {
    void success();

    void error(String message);
}
