// Stand-in for the Beacon analytics SDK (not served): the outcome of a report.
package com.tencent.tnkbeacon.event.open;

public class EventResult {
    public final int errorCode;
    public final String errMsg;

    public EventResult(int errorCode, String errMsg) {
        this.errorCode = errorCode;
        this.errMsg = errMsg;
    }
}
