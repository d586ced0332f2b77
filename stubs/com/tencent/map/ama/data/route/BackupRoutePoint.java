// Stand-in for the Tencent navigation SDK (not served): a point of a backup route, used here only as a type.
package com.tencent.map.ama.data.route;

public class BackupRoutePoint {
}
