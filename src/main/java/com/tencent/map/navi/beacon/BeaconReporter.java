/*
 * Lazily created singleton that wraps a TMSBeaconReport and forwards BeaconEventBuilder events to
 * it. init creates the wrapped reporter once and attaches the navigation key, version and device
 * id as extra parameters. report does nothing until init has finished.
 */
package com.tencent.map.navi.beacon;

import android.content.Context;

import com.tencent.map.navi.TencentNavi;
import com.tencent.mapsdk.beacon.TMSBeaconReport;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class BeaconReporter {
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile BeaconReporter instance;
    private AtomicBoolean initialized = new AtomicBoolean(false);
    private TMSBeaconReport tmsReport;

    private BeaconReporter() {
    }

    public static BeaconReporter getInstance() {
        if (instance == null) {
            synchronized (BeaconReporter.class) {
                if (instance == null) {
                    instance = new BeaconReporter();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // compareAndSet lets only the first caller build the reporter; later calls, even with
        // another context, are ignored.
        if (this.initialized.compareAndSet(false, true)) {
            this.tmsReport = new TMSBeaconReport();
            HashMap hashMap = new HashMap();
            hashMap.put("nav_cm_key", TencentNavi.getNavKey());
            hashMap.put("nav_cm_ver", "5.4.6.0");
            hashMap.put("nav_uid", TencentNavi.getDeviceId(context));
            this.tmsReport.onAdditionalParams(hashMap);
        }
    }

    public void report(BeaconEventBuilder beaconEventBuilder) {
        TMSBeaconReport report;
        // The flag is set before tmsReport is assigned, so the null check covers a report that
        // races with init; such events are dropped.
        if (this.initialized.get() && (report = this.tmsReport) != null) {
            report.onReport(beaconEventBuilder.toReportEvent());
        }
    }
}
