package app.login

import app.net.callback.VerifyCodeCallback
import com.elmebex.gbdtdh.ui.mine.LoginActivity
import com.hhjz.adlib.HHADSDK
import lib.util.ToastUtils

/**
 * The answer to signing in by SMS code: once signed in, the user info is flushed and the screen closes.
 */
class CodeLoginCallback(private val activity: LoginActivity) : VerifyCodeCallback {
    override fun onSuccess(data: Any?) {
        HHADSDK.flushUserInfo(activity, LoginFinishListener(activity))
    }

    override fun onError(code: String?, msg: String?, reason: String?) {
        ToastUtils.showToast(activity, "登录失败，请检查验证码")
    }
}
