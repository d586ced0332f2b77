/*
 * Back on the navigation info panel stops navigation if a manager exists, then always finishes the
 * activity.
 */
package app.navi

import com.elmebex.gbdtdh.ui.navi.NeedActivity
import com.tencent.map.navi.ui.car.CarNaviInfoPanel

/**
 * NeedActivity 导航信息面板返回监听。
 */
class NaviInfoBackListener(
    private val activity: NeedActivity
) : CarNaviInfoPanel.OnNaviInfoListener {

    override fun onBackClick() {
        activity.naviManager?.stopNavi()
        activity.finish()
    }
}
