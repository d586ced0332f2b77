/*
 * On click, submits the entered phone number and code through the tracking manager with a
 * code-login callback, but only once the agreement box is ticked; otherwise it shows a reminder
 * toast.
 */
package app.login

import android.view.View
import com.elmebex.gbdtdh.ui.mine.LoginActivity
import com.svkj.lib_trackz.TrackManager
import lib.util.ToastUtils

class SendCodeClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.agreementChecked) {
            TrackManager.getInstance().submitVerificationCode(
                activity.binding.phoneValue.text.toString(),
                activity.binding.verifyValue.text.toString(),
                CodeLoginCallback(activity)
            )
        } else {
            ToastUtils.showToast(activity, "请先勾选并同意协议")
        }
    }
}
