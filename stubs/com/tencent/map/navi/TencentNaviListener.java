// Stand-in for the Tencent navigation SDK (not served): the listener of a navigation session's events.
package com.tencent.map.navi;

import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;

/**
 * Session callbacks: start, stop, arrival, off-route, GPS signal, voice and navigation data
 * updates.
 */
public interface TencentNaviListener {
    void onStartNavi();

    void onStopNavi();

    void onArrivedDestination();

    void onOffRoute();

    void onChangeRes(boolean changed);

    void onGpsRssiChanged(int rssi);

    void onGpsStatusChanged(boolean on);

    void onGpsStrongNotify();

    void onGpsWeakNotify();

    int onVoiceBroadcast(NaviTts tts);

    void onUpdateAttachedLocation(AttachedLocation location);

    void onUpdateNavigationData(NavigationData data);

    void onUpdateCurrentRoute(RouteData route);
}
