// Stand-in for the Beacon analytics SDK (not served), plain: nothing leaves the machine; each report answers
// that the event was not sent.
package com.tencent.tnkbeacon.event.open;

import android.content.Context;

public class BeaconReport {
    private static final BeaconReport INSTANCE = new BeaconReport();

    public static BeaconReport getInstance() {
        return INSTANCE;
    }

    public void setCollectProcessInfo(boolean collect) {
    }

    public void setAppVersion(String version) {
    }

    public void start(Context context, String appKey, BeaconConfig config) {
    }

    public void setChannelID(String channel) {
    }

    public EventResult report(BeaconEvent event) {
        return new EventResult(-1, "not sent: analytics are off in this build");
    }
}
