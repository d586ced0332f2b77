// Stand-in for the Tencent map SDK: makes the camera changes the screens ask for.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition applyTo(CameraPosition current) {
                return new CameraPosition(target, zoom, current.tilt, current.bearing);
            }
        };
    }

    /** A position without a target keeps the current target. */
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition applyTo(CameraPosition current) {
                LatLng target = position.target != null ? position.target : current.target;
                return new CameraPosition(target, position.zoom, position.tilt, position.bearing);
            }
        };
    }

    /** Centres on the bounds at the largest zoom (3 to 18) whose world width still spans them; padding aside. */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return new CameraUpdate() {
            @Override
            CameraPosition applyTo(CameraPosition current) {
                LatLng sw = bounds.southwest;
                LatLng ne = bounds.northeast;
                LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
                double span = Math.max(ne.latitude - sw.latitude, ne.longitude - sw.longitude);
                float zoom = span <= 0 ? 18f
                        : (float) Math.max(3, Math.min(18, Math.floor(Math.log(360 / span) / Math.log(2))));
                return new CameraPosition(centre, zoom, 0f, 0f);
            }
        };
    }
}
