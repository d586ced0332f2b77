/*
 * Finishes NeeRoActivity when the close view this listener is attached to is clicked.
 */
package app.nearby.route

import android.view.View
import com.elmebex.gbdtdh.ui.near.NeeRoActivity

/**
 * 关闭按钮点击监听器
 */
class RouteCloseClickListener(
    private val activity: NeeRoActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
