// Stand-in for the Tencent map SDK's report event (not served): a named event with string parameters.
package com.tencent.mapsdk.shell.events;

import java.util.Map;

public class ReportEvent {
    public final String name;
    public final Map<String, String> params;
    public boolean realtime;

    public ReportEvent(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }
}
