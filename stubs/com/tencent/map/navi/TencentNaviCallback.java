// Stand-in for the Tencent navigation SDK (not served): guidance events of car navigation. The plain guidance
// reports onStartNavi and onStopNavi; it has no voice, rerouting, road or toll events to report.
package com.tencent.map.navi;

import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.IdleRangeInfo;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.ParallelRoadStatus;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.TollStationInfo;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public interface TencentNaviCallback {
    int onVoiceBroadcast(NaviTts tts);

    void onStartNavi();

    void onStopNavi();

    void onArrivedDestination();

    void onOffRoute();

    void onPassedWayPoint(int index);

    void onRecalculateRouteCanceled();

    void onRecalculateRouteStarted(int type);

    void onRecalculateRouteSuccess(int type, ArrayList<RouteData> routes);

    void onRecalculateRouteFailure(int type, int errorCode, String message);

    void onRecalculateSuccess(CalcRouteResult result);

    void onRecalculateFailure(CalcRouteResult result);

    void onEnterIdleSection(IdleRangeInfo info);

    void onRecalculateRouteSuccessInFence(int type);

    void onUpdateAttachedLocation(AttachedLocation location);

    void onUpdateParallelRoadStatus(ParallelRoadStatus status);

    void onFollowRouteClick(String routeId, ArrayList<LatLng> points);

    void onUpdateRoadType(int type);

    void onTollStationInfoUpdate(TollStationInfo info);
}
