/*
 * Receives the place chosen in WhatPlaActivity and stores it on NeeRoActivity as the start or the
 * end point, updating the matching text view and the coordinate, address and name fields. A picked
 * start with no end yet redraws the start marker and centres the map on it. Whenever both points
 * are then set, a route search runs.
 */
package app.nearby.route

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elmebex.gbdtdh.ui.near.NeeRoActivity
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import lib.util.ToastUtils

/**
 * 地点选择结果回调
 * WhatPlaActivity 返回的 extras 回填起点或终点
 * data 为 null 时忽略；locationType=0 为起点，其余为终点
 */
class RouteResultCallback(
    private val activity: NeeRoActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Only result code 888 is accepted; any other code, or a result without data, is ignored.
        if (result?.resultCode != 888) return
        val data = result.data ?: return

        // A missing locationType defaults to 1 and is therefore stored as the end point; a missing
        // name or address becomes an empty string.
        val locationType = data.getIntExtra("locationType", DEFAULT_TYPE)
        val locationName = data.getStringExtra("locationName") ?: ""
        val locationLatitude = data.getDoubleExtra("locationLatitude", 0.0)
        val locationLongitude = data.getDoubleExtra("locationLongitude", 0.0)
        val locationAddress = data.getStringExtra("locationAddress") ?: ""

        Log.d(TAG, "选择地点返回: type=$locationType, name=$locationName, lat=$locationLatitude, lng=$locationLongitude")

        // Missing coordinates default to 0.0 and stop here, as does any value at or below zero;
        // for example, lat 31.2 with lng 0.0 shows the toast and changes nothing.
        if (locationLatitude <= 0 || locationLongitude <= 0) {
            ToastUtils.showToast(activity, "数据异常，请稍后再试")
            return
        }

        if (locationType == 0) {
            activity.binding.tvStartPlace.text = locationName
            activity.startLat = locationLatitude
            activity.startLng = locationLongitude
            activity.startAddress = locationAddress
            activity.startName = locationName
            // 尚无终点时将地图移动到起点
            if (!activity.hasEndPoint()) {
                // With no end point there is no route to show yet, so the marker and the zoom-12
                // camera focus on the new start instead.
                activity.redrawStartMarker()
                val startLatLng = LatLng(activity.startLat, activity.startLng)
                activity.binding.mapView.map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(startLatLng, 12f)
                )
            }
        } else {
            activity.binding.tvEndPlace.text = locationName
            activity.endLat = locationLatitude
            activity.endLng = locationLongitude
            activity.endAddress = locationAddress
            activity.endName = locationName
        }

        // 双点齐则搜索路线
        if (activity.hasStartPoint() && activity.hasEndPoint()) {
            // For example, picking an end while a start is already set triggers searchRoute here,
            // but picking only the first point does not.
            activity.searchRoute()
        }
    }

    private companion object {
        const val TAG = "RouteActivity"
        /**
         * Used when the result carries no locationType, so such results fill the end point.
         */
        const val DEFAULT_TYPE = 1
    }
}
