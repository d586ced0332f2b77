// Stand-in for the closed tools library's photo picker (com.wpf.tools, not served): whether a context can still
// take a picture load.
package com.wpf.tools.widgets.photoselect.lib.utils;

import android.app.Activity;
import android.content.Context;

public final class ActivityCompatHelper {
    private ActivityCompatHelper() {
    }

    public static boolean assertValidRequest(Context context) {
        return !(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
    }
}
