package com.elmebex.gbdtdh.ui.mine

import android.view.View
import app.login.SendCodeCallback
import com.svkj.lib_trackz.TrackManager

/**
 * Starts the 60 s countdown and asks for an SMS code for the typed phone; SendCodeCallback takes the answer.
 */
class GetVerifyCodeClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.countDownTimer.start()
        TrackManager.getInstance().sendVerificationCode(
            activity.binding.phoneValue.text.toString(),
            SendCodeCallback(activity)
        )
    }
}
