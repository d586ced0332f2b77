// Stand-in for the Tencent navigation SDK's walk navigation (not served): one walk route at 5 km/h, up to
// 100 km, and plain guidance (see BaseNaviManager).
package com.tencent.map.navi.walk;

import android.content.Context;

import com.tencent.map.navi.BaseNaviManager;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.data.NaviPoi;

public class TencentWalkNaviManager extends BaseNaviManager {
    public TencentWalkNaviManager(Context context) {
        super(context);
    }

    public void searchRoute(NaviPoi start, NaviPoi end, TencentRouteSearchCallback callback) {
        search(start, end, 1, 5, 100, callback);
    }

    public void addNaviView(WalkNaviView view) {
        addView(view);
    }
}
