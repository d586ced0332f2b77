// Stand-in for the Tencent navigation SDK's ride navigation (not served): two ride routes at 15 km/h, up to
// 300 km, and plain guidance (see BaseNaviManager).
package com.tencent.map.navi.ride;

import android.content.Context;

import com.tencent.map.navi.BaseNaviManager;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.data.NaviPoi;

public class TencentRideNaviManager extends BaseNaviManager {
    public TencentRideNaviManager(Context context) {
        super(context);
    }

    public void searchRoute(NaviPoi start, NaviPoi end, RideRouteSearchOptions options,
            TencentRouteSearchCallback callback) {
        search(start, end, 2, 15, 300, callback);
    }

    public void addNaviView(RideNaviView view) {
        addView(view);
    }
}
