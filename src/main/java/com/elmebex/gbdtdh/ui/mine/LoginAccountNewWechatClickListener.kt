/*
 * Starts WeChat sign-in from the account-and-password screen. With the agreement ticked it sends
 * an authorization request through the WeChat API object from HHADSDK; otherwise it only shows a
 * toast.
 */
package com.elmebex.gbdtdh.ui.mine

import android.view.View
import com.hhjz.adlib.HHADSDK
import com.tencent.mm.opensdk.modelmsg.SendAuth
import lib.util.ToastUtils

/**
 * With the agreement ticked, asks WeChat for authorization.
 */
class LoginAccountNewWechatClickListener(private val activity: LoginAccountNewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.mViewDataBinding.agreementCheck.isSelected) {
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                // The state is the current time in milliseconds, so each request carries a fresh
                // value that comes back with WeChat's answer.
                state = "${System.currentTimeMillis()}"
            }
            HHADSDK.getWxApi(activity).sendReq(req)
        } else {
            ToastUtils.showToast(activity, "请先勾选同意《用户协议》和《隐私政策》")
        }
    }
}
