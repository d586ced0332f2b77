// Stand-in for the Tencent navigation SDK's string helper (not served).
package com.tencent.map.util;

public final class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
