/*
 * Stops navigation through the activity's manager when one exists, leaving the activity open.
 */
package app.navi

import android.view.View
import com.elmebex.gbdtdh.ui.navi.NeedActivity

/**
 * NeedActivity 停止导航按钮点击监听。
 */
class StopNaviClickListener(
    private val activity: NeedActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.naviManager?.stopNavi()
    }
}
