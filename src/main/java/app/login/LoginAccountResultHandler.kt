/*
 * Handles the account login outcome. It hides loading and toasts success or failure. Only on
 * success does it refresh user info, which then closes the screen.
 */
package app.login

import com.elmebex.gbdtdh.ui.mine.LoginAccountNewActivity
import com.hhjz.adlib.HHADSDK
import lib.util.ToastUtils

class LoginAccountResultHandler(private val activity: LoginAccountNewActivity) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, message: String?) {
        activity.showLoading(false)
        ToastUtils.showToast(activity, if (success) "登录成功" else "登录失败,请检查账号密码是否正确")
        if (success) {
            HHADSDK.flushUserInfo(activity, LoginAccountFinishListener(activity))
        }
    }
}
