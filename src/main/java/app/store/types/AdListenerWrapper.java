/*
 * Forwards each ad SDK callback (success, error, show, skip) to the delegate given at
 * construction, with the same arguments.
 */
package app.store.types;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

public class AdListenerWrapper implements ADSDKListener {
    public final ADSDKListener delegate;

    public AdListenerWrapper(AdManager manager, ADSDKListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void success() {
        // A null delegate is allowed; every callback then returns without doing anything.
        if (delegate != null) {
            delegate.success();
        }
    }

    @Override
    public void error(int code, String msg) {
        if (delegate != null) {
            delegate.error(code, msg);
        }
    }

    @Override
    public void show() {
        if (delegate != null) {
            delegate.show();
        }
    }

    @Override
    public void skip() {
        if (delegate != null) {
            delegate.skip();
        }
    }
}
