/*
 * Stops ride navigation and closes the screen when the info panel's back button is pressed.
 */
package app.home.listeners

import com.elmebex.gbdtdh.ui.home.NaviRideActivity
import com.tencent.map.navi.ui.car.CarNaviInfoPanel

/**
 * 骑行导航信息面板返回监听器
 */
class RideNaviInfoListener(private val activity: NaviRideActivity) : CarNaviInfoPanel.OnNaviInfoListener {
    override fun onBackClick() {
        // 停止导航并关闭页面
        activity.naviManager?.stopNavi()
        // Runs even when naviManager is null.
        activity.finish()
    }
}
