package com.elmebex.gbdtdh.ui.mine

import app.login.LoginFinishListener
import app.net.callback.VerifyCodeCallback
import com.hhjz.adlib.HHADSDK
import lib.util.ToastUtils

/**
 * The answer to signing in by WeChat: once signed in, the user info is flushed and the screen closes.
 */
class WechatLoginCallback(private val activity: LoginActivity) : VerifyCodeCallback {
    override fun onSuccess(data: Any?) {
        HHADSDK.flushUserInfo(activity, LoginFinishListener(activity))
    }

    override fun onError(code: String?, msg: String?, reason: String?) {
        ToastUtils.showToast(activity, "微信登录失败")
    }
}
