// Stand-in for the Tencent navigation SDK's car navigation (not served): up to three car routes (36 km/h avoiding
// highways, else 50 km/h) and plain guidance (see BaseNaviManager) that tells the navi callback it started and
// stopped.
package com.tencent.map.navi.car;

import android.content.Context;

import com.tencent.map.navi.BaseNaviManager;
import com.tencent.map.navi.TencentNaviCallback;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.data.NaviPoi;

import java.util.ArrayList;

public class TencentCarNaviManager extends BaseNaviManager {
    private boolean internalTtsEnabled;
    private TencentNaviCallback naviCallback;

    public TencentCarNaviManager(Context context) {
        super(context);
    }

    public void searchRoute(NaviPoi start, NaviPoi end, ArrayList<NaviPoi> wayPoints, CarRouteSearchOptions options,
            TencentRouteSearchCallback callback) {
        search(start, end, 3, options != null && options.avoidHighway ? 36 : 50, 3000, callback);
    }

    public void addNaviView(CarNaviView view) {
        addView(view);
    }

    public void setInternalTtsEnabled(boolean enabled) {
        internalTtsEnabled = enabled;
    }

    public void setNaviCallback(TencentNaviCallback callback) {
        naviCallback = callback;
    }

    @Override
    protected void onNaviStarted() {
        if (naviCallback != null) {
            naviCallback.onStartNavi();
        }
    }

    @Override
    protected void onNaviStopped() {
        if (naviCallback != null) {
            naviCallback.onStopNavi();
        }
    }
}
