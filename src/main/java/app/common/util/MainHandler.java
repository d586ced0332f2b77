package app.common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the main thread; callers create the one shared instance on first use.
 */
public class MainHandler extends Handler {
    public static MainHandler instance;

    public MainHandler() {
        super(Looper.getMainLooper());
    }
}
