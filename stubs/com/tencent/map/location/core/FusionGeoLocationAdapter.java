// Stand-in for the Tencent navigation SDK's location adapter (a device): keeps whether location is paused.
package com.tencent.map.location.core;

import android.content.Context;

public class FusionGeoLocationAdapter {
    private static FusionGeoLocationAdapter instance;
    private boolean paused;

    public static synchronized FusionGeoLocationAdapter getInstance(Context context) {
        if (instance == null) {
            instance = new FusionGeoLocationAdapter();
        }
        return instance;
    }

    public void resumeAllLocation() {
        paused = false;
    }

    public void pauseAllLocation() {
        paused = true;
    }
}
