// Stand-in for the closed gaya framework (not served): stream helpers.
package com.tencent.gaya.framework.tools;

import java.io.Closeable;
import java.io.IOException;

public final class Streams {
    /** Closes c if it is not null; a failing close is ignored. */
    public static void safeClose(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignore) {
            }
        }
    }
}
