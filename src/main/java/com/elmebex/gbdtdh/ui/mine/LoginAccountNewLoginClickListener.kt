/*
 * Signs in with account and password once the agreement box is ticked. It shows the loading state,
 * packs both fields into one request body and queues the login call. LoginCallback takes the reply
 * and passes it on to LoginAccountResultHandler.
 */
package com.elmebex.gbdtdh.ui.mine

import android.view.View
import app.login.LoginAccountResultHandler
import app.permission.ApiClient
import app.permission.LoginCallback
import lib.util.ToastUtils

/**
 * With the agreement ticked, sends the account and password to the account server; LoginAccountResultHandler
 * takes the answer.
 */
class LoginAccountNewLoginClickListener(private val activity: LoginAccountNewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = activity.mViewDataBinding
        // isSelected holds the tick state; when unticked, the click shows a toast and sends
        // nothing.
        if (!binding.agreementCheck.isSelected) {
            ToastUtils.showToast(activity, "请先勾选并同意协议")
            return
        }
        activity.showLoading(true)
        val body = ApiClient.toRequestBody(mapOf(
            "account" to binding.accountInput.text.toString(),
            "password" to binding.passwordInput.text.toString()))
        // enqueue returns at once, and the reply arrives later through LoginCallback.
        ApiClient.apiLazy.value.login(body).enqueue(LoginCallback(LoginAccountResultHandler(activity)))
    }
}
