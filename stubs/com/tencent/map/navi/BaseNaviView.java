// Stand-in for the Tencent navigation SDK's navi views (not served), shared by the car, ride and walk views: a
// plain map with the guided route drawn on it and an info panel that says whether guidance runs.
package com.tencent.map.navi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

public abstract class BaseNaviView extends FrameLayout {
    private final MapView mapView;
    private final CarNaviInfoPanel panel;

    protected BaseNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        panel = new CarNaviInfoPanel(context);
        panel.setVisibility(GONE);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public MapView getMapView() {
        return mapView;
    }

    public CarNaviInfoPanel showNaviInfoPanel() {
        panel.setVisibility(VISIBLE);
        return panel;
    }

    void showGuidance(RouteData route) {
        TencentMap map = mapView.getMap();
        map.clearAllOverlays();
        map.addPolyline(new PolylineOptions().addAll(route.getRoutePoints()));
        map.addMarker(new MarkerOptions(route.getRoutePoints().get(0)));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(route.getRoutePoints().get(0), 17f));
        // The real navigation view shows turn-by-turn guidance and live progress; this stub only
        // draws the route, one marker at its first point, and a fixed summary.
        panel.setInfo("导航中：全程" + route.getDistanceInfo() + "，约" + route.getTime() + "分钟");
    }

    void showStopped() {
        panel.setInfo("导航已结束");
    }

    public void onStart() {
        mapView.onStart();
    }

    public void onRestart() {
        mapView.onRestart();
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onStop() {
        mapView.onStop();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }
}
