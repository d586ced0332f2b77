/*
 * Robolectric tests for the phone, WeChat and account sign-in screens. On the phone screen they
 * check the agreement gate, button opacity, a refused code request, a failed login and a failed
 * WeChat code posted through EventBus. The account tests start LoginServer before building a
 * screen. awaitToast then waits for the first toast after a login click, because that answer
 * arrives later than the click.
 */
package com.elmebex.gbdtdh.ui.mine

import android.os.Looper
import android.view.View
import app.net.LoginServer
import com.hhjz.adlib.vip.bean.EB_WxLoginCode
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val toast get() = ShadowToast.getTextOfLatestToast()

    @Test fun phoneSignInNeedsTheAgreementAndTheStandInSendsNoCode() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = activity.binding
        binding.loginButton.performClick()
        assertEquals("请先勾选并同意协议", toast)
        // WeChat sign-in is gated by the same agreement, with its own wording.
        binding.wechatLogin.performClick()
        assertEquals("请先勾选同意《用户协议》和《隐私政策》", toast)
        binding.agreementCheck.performClick()
        assertTrue(binding.agreementCheck.isSelected)
        binding.wechatLogin.performClick()
        binding.phoneValue.setText("13800000000")
        // With only a phone number the button stays at 0.53 opacity; adding a code raises it to 1.
        assertEquals(0.53f, binding.loginButton.alpha)
        binding.verifyValue.setText("1234")
        assertEquals(1f, binding.loginButton.alpha)
        binding.verifyCodeButton.performClick()
        // A refused request leaves the label and enabled state unchanged, so no countdown has
        // started.
        assertEquals("获取验证码过于频繁，请明天再试", toast)
        assertEquals("获取验证码", binding.verifyCodeButton.text.toString())
        assertTrue(binding.verifyCodeButton.isEnabled)
        binding.loginButton.performClick()
        assertEquals("登录失败，请检查验证码", toast)
        // An EB_WxLoginCode posted on the default bus reaches the screen, which shows a failure
        // toast and stays open.
        EventBus.getDefault().post(EB_WxLoginCode().apply { code = "code" })
        assertEquals("微信登录失败", toast)
        assertFalse(activity.isFinishing)
        binding.passwordLogin.performClick()
        assertEquals(LoginAccountNewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test fun countdownShowsSecondsAndComesBack() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // updateCountdownText shows the seconds left and disables the button;
        // countDownTimer.onFinish() puts the label back.
        activity.updateCountdownText(59)
        assertEquals("59", activity.binding.verifyCodeButton.text.toString())
        assertFalse(activity.binding.verifyCodeButton.isEnabled)
        activity.countDownTimer.onFinish()
        assertEquals("获取验证码", activity.binding.verifyCodeButton.text.toString())
    }

    @Test fun accountSignInAcceptsTheSetAccountOnly() {
        // Only account demo with password 123456 is accepted in these tests.
        LoginServer.start()
        val activity = Robolectric.buildActivity(LoginAccountNewActivity::class.java).setup().get()
        val binding = activity.mViewDataBinding
        binding.loginButton.performClick()
        assertEquals("请先勾选并同意协议", toast)
        binding.agreementCheck.performClick()
        binding.accountInput.setText("demo")
        binding.passwordInput.setText("wrong")
        binding.loginButton.performClick()
        // loadingView shows while the request is open and hides once the answer arrives.
        assertEquals(View.VISIBLE, binding.loadingView.visibility)
        awaitToast("登录失败,请检查账号密码是否正确")
        assertEquals(View.GONE, binding.loadingView.visibility)
        assertFalse(activity.isFinishing)
        binding.passwordInput.setText("123456")
        binding.loginButton.performClick()
        awaitToast("登录成功")
        assertTrue(activity.isFinishing)
    }

    @Test fun oldAccountFormSignsInAndOpensItsScreens() {
        LoginServer.start()
        val activity = Robolectric.buildActivity(LoginAccountActivity::class.java).setup().get()
        val binding = activity.binding
        binding.tvRegister.performClick()
        assertEquals(CreateAccountActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        binding.ivWechat.performClick()
        assertEquals(LoginByWeiXinActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        binding.etAccount.setText("demo")
        binding.etPassword.setText("123456")
        binding.tvLogin.performClick()
        awaitToast("登录成功")
        assertTrue(activity.isFinishing)
    }

    /**
     * Clears earlier toasts, then up to 500 times idles the main looper and sleeps 10 ms, which
     * gives at least 5 seconds of waiting. The first toast seen must equal text, and if none
     * appears the method throws.
     */
    private fun awaitToast(text: String) {
        ShadowToast.reset()
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // This return leaves awaitToast itself, not only the repeat block, because repeat's
            // lambda is inlined.
            if (toast != null) return assertEquals(text, toast)
            Thread.sleep(10)
        }
        throw AssertionError("no answer from the login server")
    }
}
