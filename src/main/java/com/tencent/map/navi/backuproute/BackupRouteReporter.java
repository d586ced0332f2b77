/*
 * Turns backup-route notifications into analytics events. onEvent dispatches on an integer code
 * and remembers the session id it receives, then builds one BackupRouteEvent per route id;
 * sendEvent passes each event to BeaconHelper for upload. The session id is shared state that is
 * read at send time, so code 4 must arrive before any add or delete notification for those events
 * to carry it; until then it is null. Added routes get type 0 and deletions get type 1, with
 * deleteType 1 for a single deletion and 0 for a bulk one.
 */
package com.tencent.map.navi.backuproute;

import android.content.Context;

import com.tencent.map.navi.beacon.BeaconHelper;
import com.tencent.map.navi.car.backup.BackupRouteInfo;
import com.tencent.map.navi.report.BaseReporter;
import com.tencent.map.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class BackupRouteReporter extends BaseReporter {
    /**
     * Last session id delivered through onEvent code 4. It is null until then and is stamped onto
     * every event built afterwards.
     */
    private String sessionId;

    public BackupRouteReporter(Context context) {
        attachContext(context);
    }

    /**
     * Sends one type-0 event per id, and a null or empty list sends nothing. The field is read
     * once, so every event from one call carries the same session id.
     */
    private void reportRoutesAdded(ArrayList<String> routeIds) {
        if (routeIds != null && !routeIds.isEmpty()) {
            String sessionId = this.sessionId;
            Iterator<String> it = routeIds.iterator();
            while (it.hasNext()) {
                sendEvent(BackupRouteEvent.create().setSessionId(sessionId).setType(0).setRouteID(it.next()));
            }
        }
    }

    /**
     * An id that StringUtil.isEmpty rejects is skipped; otherwise exactly one type-1 event with
     * deleteType 1 is sent.
     */
    private void reportRouteDeleted(String routeId) {
        if (StringUtil.isEmpty(routeId)) {
            return;
        }
        sendEvent(BackupRouteEvent.create().setSessionId(this.sessionId).setType(1).setRouteID(routeId).setDeleteType(1));
    }

    /**
     * Bulk counterpart of reportRouteDeleted: it sends one type-1 event per id with deleteType 0,
     * and nothing for a null or empty list.
     */
    private void reportRoutesDeleted(ArrayList<String> routeIds) {
        if (routeIds != null && !routeIds.isEmpty()) {
            String sessionId = this.sessionId;
            Iterator<String> it = routeIds.iterator();
            while (it.hasNext()) {
                sendEvent(BackupRouteEvent.create().setSessionId(sessionId).setType(1).setRouteID(it.next()).setDeleteType(0));
            }
        }
    }

    // 1: routes added, 2: routes deleted, 3: single route deleted, 4: session id
    @Override
    public void onEvent(int code, Object data) {
        // Codes other than 1 to 4, and payloads of the wrong type, are dropped silently; for
        // example, code 2 with a String payload sends nothing.
        if (code != 4) {
            if (code != 3) {
                if (code != 2) {
                    if (code == 1 && (data instanceof BackupRouteInfo)) {
                        reportRoutesAdded(((BackupRouteInfo) data).routeIds);
                        return;
                    }
                    return;
                } else if (data instanceof BackupRouteInfo) {
                    reportRoutesDeleted(((BackupRouteInfo) data).routeIds);
                    return;
                } else {
                    return;
                }
            } else if (data instanceof String) {
                reportRouteDeleted((String) data);
                return;
            } else {
                return;
            }
        }
        if (data instanceof String) {
            this.sessionId = (String) data;
        }
    }

    /**
     * Only BackupRouteEvent instances are forwarded; any other object is ignored.
     */
    public <T> void sendEvent(T event) {
        if (event instanceof BackupRouteEvent) {
            BeaconHelper.sendBackupRouteEvent((BackupRouteEvent) event);
        }
    }

    /**
     * Fluent value holder for one backup-route event. Instances come only from create(), since the
     * constructor is private.
     */
    public static class BackupRouteEvent {
        private int deleteType;
        private String routeID;
        private String sessionId;
        private int type;

        private BackupRouteEvent() {
        }

        public static BackupRouteEvent create() {
            return new BackupRouteEvent();
        }

        public BackupRouteEvent setType(int type) {
            this.type = type;
            return this;
        }

        public BackupRouteEvent setRouteID(String routeID) {
            this.routeID = routeID;
            return this;
        }

        public BackupRouteEvent setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public BackupRouteEvent setDeleteType(int deleteType) {
            this.deleteType = deleteType;
            return this;
        }

        public String getSessionId() {
            return this.sessionId;
        }

        public int getType() {
            return this.type;
        }

        public int getDeleteType() {
            return this.deleteType;
        }

        public String getRouteID() {
            return this.routeID;
        }

        /**
         * Flat string map for the direct Beacon upload. deleteType is left out for type 0, so an
         * added-route event yields three keys and a deletion yields four. A null routeID or
         * session id is stored as a null value.
         */
        public HashMap<String, String> toMap() {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("type", "" + this.type);
            hashMap.put("routeid", this.routeID);
            hashMap.put("sessionID", this.sessionId);
            if (this.type != 0) {
                hashMap.put("deleteType", "" + this.deleteType);
            }
            return hashMap;
        }
    }
}
