// Stand-in for the Tencent navigation SDK's environment (not served): keeps the application context.
package com.tencent.map.util;

import android.content.Context;

public final class NaviEnvironment {
    public static Context context;

    public static void init(Context context) {
        NaviEnvironment.context = context.getApplicationContext();
    }
}
