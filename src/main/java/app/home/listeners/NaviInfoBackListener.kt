/*
 * Handles the back button of the car navigation info panel by stopping navigation, when a navi
 * manager exists, and then closing the page.
 */
package app.home.listeners

import com.elmebex.gbdtdh.ui.navi.NeedActivity
import com.tencent.map.navi.ui.car.CarNaviInfoPanel

/**
 * 导航信息面板返回监听器
 */
class NaviInfoBackListener(private val activity: NeedActivity) : CarNaviInfoPanel.OnNaviInfoListener {
    override fun onBackClick() {
        // 停止导航并关闭页面
        activity.naviManager?.stopNavi()
        activity.finish()
    }
}
