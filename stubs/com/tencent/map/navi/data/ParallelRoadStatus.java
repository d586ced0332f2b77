// Stand-in for the Tencent navigation SDK (not served): main/side road status; the plain guidance reports none.
package com.tencent.map.navi.data;

public class ParallelRoadStatus {
}
