/*
 * Reacts to a verification-code request. Success shows a confirmation toast. An error shows a
 * too-frequent toast, cancels the activity's countdown timer, calls its countdown-text update with
 * -1 and logs the code and message.
 */
package app.login

import android.util.Log
import android.widget.Toast
import app.net.callback.VerifyCodeCallback
import com.elmebex.gbdtdh.ui.mine.LoginActivity

class SendCodeCallback(private val activity: LoginActivity) : VerifyCodeCallback {
    override fun onSuccess(data: Any?) {
        Toast.makeText(activity, "获取验证码成功", Toast.LENGTH_SHORT).show()
        if (data is String) {
        }
    }

    override fun onError(code: String?, msg: String?, reason: String?) {
        Toast.makeText(activity, "获取验证码过于频繁，请明天再试", Toast.LENGTH_SHORT).show()
        activity.countDownTimer.cancel()
        activity.updateCountdownText(-1)
        Log.d(activity.TAG, "onError: $code = $msg = " + null)
    }
}
