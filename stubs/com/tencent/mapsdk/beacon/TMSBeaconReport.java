// Stand-in for the Tencent map SDK's analytics reporter (not served), plain: nothing leaves the machine, events
// are dropped.
package com.tencent.mapsdk.beacon;

import com.tencent.mapsdk.shell.events.ReportEvent;

import java.util.HashMap;

public class TMSBeaconReport {
    public void onAdditionalParams(HashMap<String, String> params) {
    }

    public void onReport(ReportEvent event) {
    }
}
