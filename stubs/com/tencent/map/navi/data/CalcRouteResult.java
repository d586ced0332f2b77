// Stand-in for the Tencent navigation SDK (not served): the result of a recalculation; the plain guidance never
// recalculates, so none is made.
package com.tencent.map.navi.data;

public class CalcRouteResult {
}
