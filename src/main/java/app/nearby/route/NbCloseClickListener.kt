/*
 * Finishes the hosting NbActivity whenever the view this listener is attached to is clicked.
 */
package app.nearby.route

import android.view.View
import com.elmebex.gbdtdh.ui.near.NbActivity

/**
 * 关闭按钮点击监听器
 */
class NbCloseClickListener(
    private val activity: NbActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
