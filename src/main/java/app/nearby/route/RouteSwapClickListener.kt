/*
 * Swaps NeeRoActivity's start and end. The two place labels and the latitude, longitude, address
 * and name field pairs each trade values through a temporary, and then searchRoute is called.
 */
package app.nearby.route

import android.view.View
import com.elmebex.gbdtdh.ui.near.NeeRoActivity

/**
 * 交换起终点按钮点击监听器
 */
class RouteSwapClickListener(
    private val activity: NeeRoActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 交换起点和终点文字
        val tempText = activity.binding.tvStartPlace.text.toString()
        activity.binding.tvStartPlace.text = activity.binding.tvEndPlace.text.toString()
        activity.binding.tvEndPlace.text = tempText

        // 交换坐标
        val tempLat = activity.startLat
        activity.startLat = activity.endLat
        activity.endLat = tempLat

        val tempLng = activity.startLng
        activity.startLng = activity.endLng
        activity.endLng = tempLng

        // 交换地址
        val tempAddr = activity.startAddress
        activity.startAddress = activity.endAddress
        activity.endAddress = tempAddr

        // 交换名称
        val tempName = activity.startName
        activity.startName = activity.endName
        // searchRoute runs after the swap whether or not both points are set.
        activity.endName = tempName

        // 交换后重新规划
        activity.searchRoute()
    }
}
