// Stand-in for the Tencent navigation SDK (not served): a part of the navigation data, used here only as a type.
package com.tencent.map.navi.data;

public class TNKNaviToWayPointInfo {
}
