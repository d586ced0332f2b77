/*
 * Implements each TencentNaviCallback method with an empty body, so navigation events such as
 * arrival, going off route, recalculation, parallel-road and toll updates are received and
 * discarded. NeedActivity registers one instance with its navigation manager. Any reaction to
 * these events has to be added here.
 */
package com.elmebex.gbdtdh.ui.navi

import com.tencent.map.navi.TencentNaviCallback
import com.tencent.map.navi.data.AttachedLocation
import com.tencent.map.navi.data.CalcRouteResult
import com.tencent.map.navi.data.IdleRangeInfo
import com.tencent.map.navi.data.NaviTts
import com.tencent.map.navi.data.ParallelRoadStatus
import com.tencent.map.navi.data.RouteData
import com.tencent.map.navi.data.TollStationInfo
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class NeedActivityNaviCallback : TencentNaviCallback {
    /**
     * Returns 0 for every broadcast and does nothing with naviTts itself.
     */
    override fun onVoiceBroadcast(naviTts: NaviTts): Int {
        return 0
    }

    override fun onStartNavi() {

    }

    override fun onStopNavi() {

    }

    /**
     * Nothing here closes the screen or tells the user on arrival.
     */
    override fun onArrivedDestination() {

    }

    /**
     * Going off route is ignored here. The recalculation callbacks below are empty as well.
     */
    override fun onOffRoute() {

    }

    override fun onPassedWayPoint(wayIndex: Int) {
    }

    override fun onRecalculateRouteCanceled() {

    }

    override fun onRecalculateRouteStarted(result: Int) {

    }

    override fun onRecalculateRouteSuccess(recalculateRouteCause: Int, routes: ArrayList<RouteData>) {

    }

    override fun onRecalculateRouteFailure(reason: Int, rerouteCause: Int, message: String) {

    }

    override fun onRecalculateSuccess(calcRouteResult: CalcRouteResult) {

    }

    override fun onRecalculateFailure(calcRouteResult: CalcRouteResult) {

    }

    override fun onEnterIdleSection(idleRangeInfo: IdleRangeInfo) {

    }

    override fun onRecalculateRouteSuccessInFence(reason: Int) {

    }

    override fun onUpdateAttachedLocation(attachedLocation: AttachedLocation) {

    }

    override fun onUpdateParallelRoadStatus(parallelRoadStatus: ParallelRoadStatus) {

    }

    override fun onFollowRouteClick(routeId: String, points: ArrayList<LatLng>) {

    }

    override fun onUpdateRoadType(status: Int) {

    }

    override fun onTollStationInfoUpdate(tollStationInfo: TollStationInfo) {

    }
}
