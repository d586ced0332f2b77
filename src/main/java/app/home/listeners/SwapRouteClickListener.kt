/*
 * Swaps the route page's start and end points, covering both the visible text fields and the
 * stored latitude, longitude and address. It then searches the route again with the swapped
 * values.
 */
package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.home.RouteActivity

/**
 * 路线页面起终点交换点击监听器
 */
class SwapRouteClickListener(private val activity: RouteActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 交换起点/终点数据并刷新路线
        val temp = activity.binding.startInput.text.toString()
        activity.binding.startInput.setText(activity.binding.endInput.text.toString())
        activity.binding.endInput.setText(temp)

        var tempLat = activity.startLatitude
        activity.startLatitude = activity.endLatitude
        activity.endLatitude = tempLat

        var tempLng = activity.startLongitude
        activity.startLongitude = activity.endLongitude
        activity.endLongitude = tempLng

        var tempAddr = activity.startAddress
        activity.startAddress = activity.endAddress
        activity.endAddress = tempAddr

        // The search runs only after all pairs are swapped, so the query never mixes old and new
        // endpoints.
        activity.searchRoute()
    }
}
