// Stand-in for the Tencent navigation SDK (not served): the ids of backup routes that were added or deleted.
package com.tencent.map.navi.car.backup;

import java.util.ArrayList;

public class BackupRouteInfo {
    public ArrayList<String> routeIds;
}
