// Stand-in for the Tencent navigation SDK's preference helper (not served): values in the "navisdk" preferences.
package com.tencent.map.util;

import android.content.Context;

public final class PrefUtil {
    /** The stored value of key, or defaultValue when there is none. */
    public static Object get(Context context, String key, Object defaultValue) {
        Object value = context.getSharedPreferences("navisdk", Context.MODE_PRIVATE).getAll().get(key);
        return value != null ? value : defaultValue;
    }
}
