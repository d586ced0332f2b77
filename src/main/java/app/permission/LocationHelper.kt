/*
 * Serves the device location either from the position cached in MainActivity or by starting one
 * fresh single-shot Tencent location request. Results reach registered listeners through
 * notifyLocation and notifyError, which SingleLocationListener calls when the fix arrives.
 * MainActivity.isLocating is shared with that listener: it is set here under a lock on
 * MainActivity and cleared there. Before a request can start, MyApplication.instance must exist
 * and location permission must be granted.
 */
package app.permission

import android.content.Context
import android.os.Looper
import com.elmebex.gbdtdh.MyApplication
import com.elmebex.gbdtdh.ui.MainActivity
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationManager
import com.yanzhenjie.permission.AndPermission

class LocationHelper {
    // 监听器接口
    interface LocationListener {
        fun onLocation(location: TencentLocation)
        fun onError(code: Int, desc: String)
    }

    // 监听器接口（和LocationListener同级）
    interface SearchListener {
        fun onResults(results: List<SearchResultObject.SearchResultData>)
        fun onError(code: Int, message: String)
    }

    /**
     * A set, so adding the same listener twice still gives it only one callback per event.
     */
    private val listeners = mutableSetOf<LocationHelper.LocationListener>()
    var locationManager: TencentLocationManager? = null

    // 最新位置访问
    fun getLatitude(): Double? = if (MainActivity.hasLocation()) MainActivity.latitude else null
    fun getLongitude(): Double? = if (MainActivity.hasLocation()) MainActivity.longitude else null

    // 请求单次定位（优先用缓存，没有则请求）
    fun requestLocation(context: Context): Boolean {
        // 已有位置信息，直接回调
        if (MainActivity.hasLocation()) {
            // A cached fix is delivered synchronously to the listeners; returning false means no
            // new request was started.
            MainActivity.currentLocation?.let { notifyLocation(it) }
            return false
        }

        // 检查定位权限
        val application = MyApplication.instance ?: throw IllegalStateException("Not yet initialized")
        // A copy of the shared array is passed; without permission, listeners get error -3 and
        // nothing is requested.
        if (!AndPermission.hasPermissions(application, LocationPermissions.PERMISSIONS.clone())) {
            notifyError(-3, "定位权限未授予")
            return false
        }

        // 防止重复请求
        val started = synchronized(MainActivity) {
            // Check and set happen under one lock, so of two concurrent callers only one starts a
            // request and the other gets -4.
            if (!MainActivity.hasLocation() && !MainActivity.isLocating) {
                MainActivity.isLocating = true
                true
            } else {
                false
            }
        }
        if (!started) {
            notifyError(-4, "定位请求已发起")
            return false
        }

        // 初始化定位管理器
        if (locationManager == null) {
            // Created once and kept, because SingleLocationListener uses this same manager to
            // unregister itself.
            locationManager = TencentLocationManager.getInstance(context, null)
        }

        // 请求单次定位
        locationManager?.requestSingleLocationFresh(
            SingleLocationListener(null, this),
            Looper.getMainLooper()
        )
        // True means a request is in flight; its result arrives later on the main looper.
        return true
    }

    fun notifyLocation(location: TencentLocation) {
        // Iterating over a copy lets a listener remove itself during its callback without
        // disturbing the loop.
        listeners.toList().forEach {
            it.onLocation(location)
        }
    }



    fun notifyError(code: Int, message: String) {
        listeners.toList().forEach {
            it.onError(code, message)
        }
    }

    // 添加监听器
    fun addListener(listener: LocationListener) {
        listeners.add(listener)
    }

    // 移除监听器
    fun removeListener(listener: LocationListener) {
        listeners -= listener
    }

    companion object {   // 单例实例
        var instance: LocationHelper? = null
    }


}
