/*
 * Stops walking navigation and closes the screen when the info panel's back button is pressed.
 */
package app.home.listeners

import com.elmebex.gbdtdh.ui.home.NaviWalkActivity
import com.tencent.map.navi.ui.car.CarNaviInfoPanel

/**
 * 步行导航信息面板返回监听器
 */
class WalkNaviInfoListener(private val activity: NaviWalkActivity) : CarNaviInfoPanel.OnNaviInfoListener {
    override fun onBackClick() {
        // 停止导航并关闭页面
        activity.walkNaviManager?.stopNavi()
        // Runs even when walkNaviManager is null.
        activity.finish()
    }
}
