/*
 * Click listener that stops navigation on the navigation page; nothing happens when naviManager is
 * null.
 */
package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.navi.NeedActivity

/**
 * 导航页面停止导航点击监听器
 */
class NaviStopClickListener(private val activity: NeedActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 停止导航
        activity.naviManager?.stopNavi()
    }
}
