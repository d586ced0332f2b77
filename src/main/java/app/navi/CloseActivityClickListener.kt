/*
 * Finishes the history activity when its close button is clicked.
 */
package app.navi

import android.view.View
import com.elmebex.gbdtdh.ui.navi.NeedHisActivity

/**
 * NeedHisActivity 关闭按钮点击监听。
 */
class CloseActivityClickListener(
    private val activity: NeedHisActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
