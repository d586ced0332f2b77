/*
 * Starts WeChat authorization once the agreement is accepted, sending a user-info scope request
 * through the SDK's WeChat API; without acceptance it only shows a toast.
 */
package app.login

import android.view.View
import com.elmebex.gbdtdh.ui.mine.LoginActivity
import com.hhjz.adlib.HHADSDK
import com.tencent.mm.opensdk.modelmsg.SendAuth
import lib.util.ToastUtils

class WechatLoginClickListener(
    private val activity: LoginActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (activity.agreementChecked) {
            val timestamp = System.currentTimeMillis()
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                // The state is the click time in milliseconds, as a string.
                state = "$timestamp"
            }

            HHADSDK.getWxApi(activity).sendReq(req)
        } else {
            ToastUtils.showToast(activity, "请先勾选同意《用户协议》和《隐私政策》")
        }
    }
}
