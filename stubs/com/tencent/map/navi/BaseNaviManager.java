// Stand-in for the Tencent navigation SDK (not served), shared by the car, ride and walk managers: plans routes
// between two points (a working replacement for the route server: up to three paths of plain segments, their
// length, and the time at the mode's speed) and runs plain guidance, which shows the chosen route on the attached
// navi views and reports started and stopped; no turn is guided.
package com.tencent.map.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.RouteData;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseNaviManager {
    /** Start or end point missing, out of range, or the same place. */
    public static final int ERROR_POINTS = 2002;
    /** No route for this mode between the points (too far). */
    public static final int ERROR_NO_ROUTE = 2005;
    private static final int LEG_STEPS = 5;

    protected final Context context;
    private final List<BaseNaviView> views = new ArrayList<>();
    private ArrayList<RouteData> routes;
    private RouteData current;

    protected BaseNaviManager(Context context) {
        this.context = context;
    }

    /** Plans routes from start to end and answers on the main thread after returning. */
    protected void search(NaviPoi start, NaviPoi end, int routeCount, double kmPerHour, double maxKm,
            TencentRouteSearchCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!valid(start) || !valid(end) || metres(point(start), point(end)) < 10) {
                callback.onRouteSearchFailure(ERROR_POINTS, "起终点参数错误");
                return;
            }
            if (metres(point(start), point(end)) > maxKm * 1000) {
                callback.onRouteSearchFailure(ERROR_NO_ROUTE, "算路失败");
                return;
            }
            routes = new ArrayList<>();
            for (int i = 0; i < routeCount; i++) {
                routes.add(route(point(start), point(end), i, kmPerHour));
            }
            callback.onRouteSearchSuccess(new ArrayList<>(routes));
        });
    }

    /** Starts guidance on route index of the last search. */
    public void startNavi(int index) {
        if (routes == null || index < 0 || index >= routes.size()) {
            throw new IllegalStateException("no planned route " + index);
        }
        current = routes.get(index);
        for (BaseNaviView view : views) {
            view.showGuidance(current);
        }
        onNaviStarted();
    }

    public void stopNavi() {
        if (current == null) {
            return;
        }
        current = null;
        for (BaseNaviView view : views) {
            view.showStopped();
        }
        onNaviStopped();
    }

    protected void addView(BaseNaviView view) {
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    protected void onNaviStarted() {
    }

    protected void onNaviStopped() {
    }

    private static boolean valid(NaviPoi poi) {
        return poi != null && Math.abs(poi.getLatitude()) <= 90 && Math.abs(poi.getLongitude()) <= 180
                && !(poi.getLatitude() == 0 && poi.getLongitude() == 0);
    }

    private static LatLng point(NaviPoi poi) {
        return new LatLng(poi.getLatitude(), poi.getLongitude());
    }

    /** Path 0 goes east-west first, path 1 north-south first, path 2 straight with a bend in the middle. */
    private static RouteData route(LatLng from, LatLng to, int variant, double kmPerHour) {
        List<LatLng> points = new ArrayList<>();
        if (variant == 2) {
            double bend = 0.15 * Math.hypot(to.latitude - from.latitude, to.longitude - from.longitude);
            LatLng middle = new LatLng((from.latitude + to.latitude) / 2 + bend, (from.longitude + to.longitude) / 2);
            leg(points, from, middle);
            leg(points, middle, to);
        } else {
            LatLng corner = variant == 0 ? new LatLng(from.latitude, to.longitude) : new LatLng(to.latitude, from.longitude);
            leg(points, from, corner);
            leg(points, corner, to);
        }
        points.add(to);
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            length += metres(points.get(i - 1), points.get(i));
        }
        int last = points.size() - 1;
        List<Integer> traffic = new ArrayList<>();
        int third = last / 3;
        traffic.add(variant % 3);
        traffic.add(0);
        traffic.add(third);
        traffic.add((variant + 1) % 3);
        traffic.add(third);
        traffic.add(2 * third);
        traffic.add(0);
        traffic.add(2 * third);
        traffic.add(last);
        int minutes = (int) Math.max(1, Math.round(length / (kmPerHour * 1000 / 60)));
        String info = length < 1000 ? Math.round(length) + "米" : String.format(Locale.US, "%.1f公里", length / 1000);
        return new RouteData(points, minutes, info, traffic);
    }

    private static void leg(List<LatLng> points, LatLng a, LatLng b) {
        for (int i = 0; i < LEG_STEPS; i++) {
            double t = (double) i / LEG_STEPS;
            points.add(new LatLng(a.latitude + (b.latitude - a.latitude) * t, a.longitude + (b.longitude - a.longitude) * t));
        }
    }

    /** Great-circle distance in metres. */
    static double metres(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
