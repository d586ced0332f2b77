package app.login

import android.app.Activity
import app.dialog.TipDialog
import com.hhjz.adlib.HHADSDK
import lib.util.ToastUtils

/**
 * Signs the user out and closes the screen it was asked from.
 */
class LogoutConfirmCallback(private val activity: Activity) : TipDialog.TipConfirmCallback {
    override fun onConfirm() {
        HHADSDK.logout(activity)
        ToastUtils.showToast(activity, "已退出登录")
        activity.finish()
    }
}
