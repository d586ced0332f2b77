/*
 * Runs a phone sign-in screen on a plain AppCompatActivity with view binding, plus a WeChat
 * sign-in that completes through EventBus. A 60-second CountDownTimer drives the verify-code
 * button through updateCountdownText, which greys it out and disables it while counting and
 * restores it at -1. updateSubmitButton dims the login button until the agreement is checked and
 * both the phone and code fields are non-empty. onCreate registers with EventBus, and onDestroy
 * unregisters and cancels the timer.
 */
package com.elmebex.gbdtdh.ui.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elmebex.gbdtdh.databinding.ActivityLoginPhoneBinding
import app.login.AgreementToggleClickListener
import app.login.OpenWebViewClickListener
import app.login.SendCodeClickListener
import app.login.WechatLoginClickListener
import lib.tools.base.utils.AppUtils
import com.hhjz.adlib.vip.bean.EB_WxLoginCode
import com.svkj.lib_trackz.TrackManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate. updateSubmitButton and updateCountdownText throw if called before
     * that.
     */
    lateinit var binding: ActivityLoginPhoneBinding
    var agreementChecked = false
    val TAG = "LoginActivity"

    // 倒计时相关
    var countdownSeconds: Int = -1  // -1 表示未发送或已结束

    /**
     * Must stay above countDownTimer. Property initializers run in order, so moving these lines
     * below it would build the timer with 0 for both values.
     */
    val totalMillis = 60000L  // 60 秒
    val tickIntervalMillis = 1000L  // 每秒触发一次

    val countDownTimer = object : CountDownTimer(totalMillis, tickIntervalMillis) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down, so 59,400 ms remaining shows as 59.
            val seconds = millisUntilFinished / 1000
            updateCountdownText(seconds.toInt())
            println("Seconds remaining: $seconds")
        }

        override fun onFinish() {
            updateCountdownText(-1)
            println("Countdown finished!")
        }
    }

    fun updateSubmitButton() {
        val hasPhone = binding.phoneValue.text.length > 0
        val hasCode = binding.verifyValue.text.length > 0
        val canSubmit = agreementChecked && hasPhone && hasCode
        if (canSubmit) {
            binding.loginButton.alpha = 1f
        } else {
            // Only the alpha changes; the button stays clickable in both states.
            binding.loginButton.alpha = 0.53f
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCountdownText(seconds: Int) {
        countdownSeconds = seconds
        val tv: TextView = binding.verifyCodeButton
        // Any negative value restores the enabled prompt. Zero or more shows that number and
        // disables the button, so no new code can be requested while the count runs.
        if (countdownSeconds < 0) {
            // 未发送 / 已完成
            tv.text = "获取验证码"
            tv.setTextColor(Color.parseColor("#E09D0C"))
            tv.isEnabled = true
        } else {
            // 正在倒计时，显示剩余秒
            tv.text = countdownSeconds.toString()
            tv.setTextColor(Color.parseColor("#BEBEBE")) // 灰色
            tv.isEnabled = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setStatusBarStyle(this)
        binding = ActivityLoginPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in onDestroy, so onEventMainThread receives events only
        // while the activity exists.
        EventBus.getDefault().register(this)

        binding.agreementCheck.isSelected = agreementChecked
        binding.agreementCheck.setOnClickListener(AgreementToggleClickListener(this))
        binding.verifyCodeButton.setOnClickListener(GetVerifyCodeClickListener(this))
        binding.phoneValue.addTextChangedListener(PhoneTextWatcher(this));
        binding.verifyValue.addTextChangedListener(VerifyCodeTextWatcher(this));
        binding.loginButton.setOnClickListener(SendCodeClickListener(this))
        binding.wechatLogin.setOnClickListener(WechatLoginClickListener(this))
        binding.passwordLogin.setOnClickListener(PasswordLoginClickListener(this))
        binding.webLink.setOnClickListener(OpenWebViewClickListener(this))
        binding.accountHelp.setOnClickListener(AccountHelpClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish calls from touching the binding of a
        // destroyed activity.
        countDownTimer.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers each EB_WxLoginCode on the main thread. Its code goes straight to
     * TrackManager.loginByWx with a callback that holds this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginCode: EB_WxLoginCode) {
        val code: String = loginCode.code

        TrackManager.getInstance()
            .loginByWx(code, WechatLoginCallback(this))
    }
}
