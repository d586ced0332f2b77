// Stand-in for the Tencent navigation SDK (not served): a user action to report.
package com.tencent.map.navi.beacon.model;

public class UserActionEvent {
    private final String action;
    private final String sessionId;
    private final String extra;

    public UserActionEvent(String action, String sessionId, String extra) {
        this.action = action;
        this.sessionId = sessionId;
        this.extra = extra;
    }

    public String getAction() {
        return action;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getExtra() {
        return extra;
    }
}
