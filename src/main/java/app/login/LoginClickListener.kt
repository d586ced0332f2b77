/*
 * On a click, the listener reads the account and password fields and posts them through the lazily
 * built API client. It then shows the outcome in a toast. Only a successful sign-in asks the ad
 * SDK to refresh the user info, and the activity closes whether that refresh succeeds or fails. A
 * failed sign-in leaves the screen open for another try.
 */
package app.login

import android.view.View
import app.permission.ApiClient
import app.permission.LoginResponseCallback
import com.elmebex.gbdtdh.ui.mine.LoginAccountActivity
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener
import lib.util.ToastUtils

/**
 * Sends the account and password to the account server; once signed in, the user info is flushed and the
 * screen closes.
 */
class LoginClickListener(private val activity: LoginAccountActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val body = ApiClient.toRequestBody(mapOf(
            "account" to activity.binding.etAccount.text.toString(),
            "password" to activity.binding.etPassword.text.toString()))
        ApiClient.apiLazy.value.login(body).enqueue(LoginResponseCallback { success, _ ->
            ToastUtils.showToast(activity, if (success) "登录成功" else "登录失败,请检查账号密码是否正确")
            if (success) {
                HHADSDK.flushUserInfo(activity, object : RequestResultListener {
                    override fun success() = activity.finish()

                    override fun error(message: String?) = activity.finish()
                })
            }
        })
    }
}
