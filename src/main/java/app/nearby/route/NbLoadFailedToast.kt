/*
 * Runnable that shows a fixed load-failure toast on NbActivity, and skips it once the activity is
 * finishing or destroyed.
 */
package app.nearby.route

import com.elmebex.gbdtdh.ui.near.NbActivity
import lib.util.ToastUtils

// 页面仍存活时提示加载失败
class NbLoadFailedToast(private val activity: NbActivity) : Runnable {
    override fun run() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            ToastUtils.showToast(activity, "附近信息加载失败，请稍后重试")
        }
    }
}
