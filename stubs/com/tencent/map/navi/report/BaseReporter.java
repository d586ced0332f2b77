// Stand-in for the Tencent navigation SDK's reporter base (not served): a reporter attached to a context takes
// the SDK's events.
package com.tencent.map.navi.report;

import android.content.Context;

public abstract class BaseReporter {
    protected Context context;

    public void attachContext(Context context) {
        this.context = context;
    }

    public void detach() {
        context = null;
    }

    public abstract void onEvent(int code, Object data);
}
