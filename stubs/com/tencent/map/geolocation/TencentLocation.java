// Stand-in for the Tencent location SDK (a device): one position fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    /** The SDK's error when no position can be had. */
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();

    String getCity();

    String getAddress();

    String getProvince();

    String getName();
}
