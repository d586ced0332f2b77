package app.home.listeners

import com.elmebex.gbdtdh.ui.home.NaviActivity
import com.tencent.map.navi.ui.car.CarNaviInfoPanel

/**
 * 导航信息面板返回监听器
 */
class NaviInfoBackListener(private val activity: NaviActivity) : CarNaviInfoPanel.OnNaviInfoListener {
    override fun onBackClick() {
        // 停止导航并关闭页面
        activity.carNaviManager?.stopNavi()
        activity.finish()
    }
}
