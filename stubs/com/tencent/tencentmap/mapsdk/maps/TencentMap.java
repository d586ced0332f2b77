// Stand-in for the Tencent map SDK's map (a renderer that can't run here): keeps the camera, markers, polylines
// and flags the code sets, and reports the map loaded once its view is attached.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TencentMap {
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(null, 10f, 0f, 0f);
    private boolean trafficEnabled;
    private boolean poisEnabled = true;

    TencentMap(MapView view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        view.refresh();
    }

    /** Moves at once: there is no animation. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        view.refresh();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline();
        polylines.add(polyline);
        view.refresh();
        return polyline;
    }

    public void clearAllOverlays() {
        markers.clear();
        polylines.clear();
        view.refresh();
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
        view.refresh();
    }

    public void setPoisEnabled(boolean enabled) {
        poisEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The map counts as loaded once its view is attached: the callback runs from the view's queue. */
    public void addOnMapLoadedCallback(OnMapLoadedCallback callback) {
        view.post(callback::onMapLoaded);
    }

    String describe() {
        String centre = camera.target == null ? "-"
                : String.format(Locale.US, "%.5f,%.5f", camera.target.latitude, camera.target.longitude);
        return String.format(Locale.US, "地图(替身) 中心 %s 级别 %.1f 标记 %d 路线 %d%s", centre, camera.zoom,
                markers.size(), polylines.size(), trafficEnabled ? " 路况开" : "");
    }
}
