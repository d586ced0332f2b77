package com.tencent.map.navi.backuproute;

import android.content.Context;

import com.tencent.map.navi.beacon.BeaconHelper;
import com.tencent.map.navi.car.backup.BackupRouteInfo;
import com.tencent.map.navi.report.BaseReporter;
import com.tencent.map.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Turns backup-route events into BackupRouteEvent records tagged with the last session id received
 * through event 4. Until then that id is null.
 */
public class BackupRouteReporter extends BaseReporter {
    private String sessionId;

    public BackupRouteReporter(Context context) {
        attachContext(context);
    }

    private void reportRoutesAdded(ArrayList<String> arrayList) {
        // A null or empty list sends nothing. Otherwise one type-0 event goes out per route id,
        // all with the session id read once before the loop.
        if (arrayList != null && !arrayList.isEmpty()) {
            String str = this.sessionId;
            Iterator<String> it = arrayList.iterator();
            while (it.hasNext()) {
                sendEvent(BackupRouteEvent.create().setSessionId(str).setType(0).setRouteID(it.next()));
            }
        }
    }

    private void reportRouteDeleted(String str) {
        // Ids that StringUtil.isEmpty reports empty produce no event.
        if (StringUtil.isEmpty(str)) {
            return;
        }
        // A single deletion is reported with deleteType 1, a batch deletion with deleteType 0.
        sendEvent(BackupRouteEvent.create().setSessionId(this.sessionId).setType(1).setRouteID(str).setDeleteType(1));
    }

    private void reportRoutesDeleted(ArrayList<String> arrayList) {
        if (arrayList != null && !arrayList.isEmpty()) {
            String str = this.sessionId;
            Iterator<String> it = arrayList.iterator();
            while (it.hasNext()) {
                sendEvent(BackupRouteEvent.create().setSessionId(str).setType(1).setRouteID(it.next()).setDeleteType(0));
            }
        }
    }

    // 1: routes added, 2: routes deleted, 3: single route deleted, 4: session id
    @Override
    public void onEvent(int i, Object obj) {
        // A payload of the wrong type for its code, or an unknown code, is dropped without error.
        if (i != 4) {
            if (i != 3) {
                if (i != 2) {
                    if (i == 1 && (obj instanceof BackupRouteInfo)) {
                        reportRoutesAdded(((BackupRouteInfo) obj).routeIds);
                        return;
                    }
                    return;
                } else if (obj instanceof BackupRouteInfo) {
                    reportRoutesDeleted(((BackupRouteInfo) obj).routeIds);
                    return;
                } else {
                    return;
                }
            } else if (obj instanceof String) {
                reportRouteDeleted((String) obj);
                return;
            } else {
                return;
            }
        }
        if (obj instanceof String) {
            this.sessionId = (String) obj;
        }
    }

    public <T> void sendEvent(T t) {
        // Only BackupRouteEvent instances are forwarded; anything else is ignored.
        if (t instanceof BackupRouteEvent) {
            BeaconHelper.sendBackupRouteEvent((BackupRouteEvent) t);
        }
    }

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

        public BackupRouteEvent setType(int i) {
            this.type = i;
            return this;
        }

        public BackupRouteEvent setRouteID(String str) {
            this.routeID = str;
            return this;
        }

        public BackupRouteEvent setSessionId(String str) {
            this.sessionId = str;
            return this;
        }

        public BackupRouteEvent setDeleteType(int i) {
            this.deleteType = i;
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

        public HashMap<String, String> toMap() {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("type", "" + this.type);
            hashMap.put("routeid", this.routeID);
            hashMap.put("sessionID", this.sessionId);
            // Added-route records (type 0) carry no deleteType key in this map.
            if (this.type != 0) {
                hashMap.put("deleteType", "" + this.deleteType);
            }
            return hashMap;
        }
    }
}
