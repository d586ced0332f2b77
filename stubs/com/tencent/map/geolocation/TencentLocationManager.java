// Stand-in for the Tencent location SDK (a device that can't be had here): reports the position that the system
// property tencent.location gives, as "latitude,longitude[,city[,address[,province]]]", e.g.
// -Dtencent.location=39.9087,116.3975,北京市,北京市东城区东长安街. With no position set it reports the SDK's
// error ERROR_UNKNOWN. Results come on the looper the request names, after the request returns.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.util.HashSet;
import java.util.Set;

public class TencentLocationManager {
    public static final String POSITION_PROPERTY = "tencent.location";
    private static TencentLocationManager instance;
    private static boolean userAgreePrivacy;
    private final Set<TencentLocationListener> pending = new HashSet<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context, Pair<String, String> key) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /**
     * The flag is stored but never read, so fixes are reported whether or not privacy was agreed;
     * the real SDK needs agreement first.
     */
    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    /** Asks for one fix; returns 0 (request accepted). */
    public int requestSingleLocationFresh(TencentLocationListener listener, Looper looper) {
        pending.add(listener);
        new Handler(looper).post(() -> {
            if (!pending.remove(listener)) {
                return;
            }
            // The fix comes from the tencent.location system property, not from GPS or network
            // positioning, so repeated requests give the same point until the property changes.
            Fix fix = Fix.parse(System.getProperty(POSITION_PROPERTY));
            if (fix == null) {
                listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "无法获取位置：未设置定位");
            } else {
                listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        pending.remove(listener);
    }

    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String city;
        private final String address;
        private final String province;

        private Fix(double latitude, double longitude, String city, String address, String province) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.city = city;
            this.address = address;
            this.province = province;
        }

        static Fix parse(String value) {
            if (value == null || value.trim().isEmpty()) {
                return null;
            }
            String[] parts = value.split(",");
            try {
                return new Fix(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                        part(parts, 2), part(parts, 3), part(parts, 4));
            } catch (RuntimeException e) {
                return null;
            }
        }

        private static String part(String[] parts, int index) {
            return parts.length > index ? parts[index].trim() : "";
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getAddress() {
            return address;
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getName() {
            return address;
        }
    }
}
