/*
 * Robolectric tests for the account-side screens: feedback, about, settings, contact, the in-app
 * web page and account creation. Each test builds its activity with setup(), clicks bound views
 * and checks toasts, visibility, finishing state and the intents recorded by the shadow activity.
 * Some tests read or change state held by HHADSDK, such as the visitor flag or a server value,
 * before or while building a screen.
 */
package com.elmebex.gbdtdh.ui.mine

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.ui.WebViewActivity
import com.hhjz.adlib.HHADSDK
import lib.tools.base.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    private val toast get() = ShadowToast.getTextOfLatestToast()

    /**
     * nextStartedActivity removes the intent it returns, so each call gets the next recorded
     * start, and null once none are left.
     */
    private fun started(activity: android.app.Activity) = shadowOf(activity).nextStartedActivity

    @Test fun feedbackRefusesAnEmptyTextAndTakesAFilledOne() {
        val activity = Robolectric.buildActivity(SuggestionActivity::class.java).setup().get()
        val binding = activity.binding
        binding.tvOption1.performClick()
        binding.tvOption2.performClick()
        // The options act as a single choice: selecting the second clears the first and makes it
        // currentView.
        assertEquals(listOf(false, true), listOf(binding.tvOption1.isSelected, binding.tvOption2.isSelected))
        assertEquals(binding.tvOption2, activity.currentView)
        binding.tvSubmit.performClick()
        assertEquals("请输入您的反馈内容", toast)
        // An empty text keeps the screen open.
        assertFalse(activity.isFinishing)
        binding.etContent.setText("地图加载慢")
        // Once text is entered, the submit button is at full opacity.
        assertEquals(1f, binding.tvSubmit.alpha)
        binding.tvSubmit.performClick()
        assertEquals("提交成功，感谢您的反馈", toast)
        assertTrue(activity.isFinishing)
    }

    @Test fun aboutHidesMemberRowsFromAVisitorAndSignsAMemberOut() {
        val visitor = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("版本号：1.0.2", visitor.binding.tvVersion.text.toString())
        assertEquals(View.GONE, visitor.binding.tvLogout.visibility)
        visitor.binding.tvUserAgreement.performClick()
        // The user agreement link opens a page with type 0.
        assertEquals(0, started(visitor).getIntExtra("type", -1))

        // The flag is changed in the shared user info, so only a screen built after this point
        // shows the member rows.
        HHADSDK.getUserInfo(visitor).visitor = false
        val member = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, member.binding.tvPrivacy.visibility)
        member.binding.tvLogout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The confirm dialog is built through aboutUsHelper, whose binding holds its text and
        // confirm button.
        assertEquals("确定要退出登录吗？", member.aboutUsHelper.binding!!.tvContent.text.toString())
        member.aboutUsHelper.binding!!.tvConfirm.performClick()
        assertFalse(dialog.isShowing)
        // Confirming closes the dialog, sets the user back to a visitor, shows a toast and
        // finishes the screen.
        assertTrue(HHADSDK.getUserInfo(member).isVisitor)
        assertEquals("已退出登录", toast)
        assertTrue(member.isFinishing)
    }

    @Test fun settingsClearTheCacheAndGoBack() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The file sits in a subfolder of cacheDir, which checks that clearing removes folders and
        // not only top-level files.
        val cached = File(activity.cacheDir, "tiles/a.png").apply { parentFile!!.mkdirs(); writeText("x") }
        activity.findViewById<View>(R.id.tv_clear_cache).performClick()
        assertFalse(cached.parentFile!!.exists())
        assertEquals("缓存已清除", toast)
        activity.findViewById<View>(R.id.tv_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test fun contactShowsTheServerValueAndDialsIt() {
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        // The telNumber value holds a label and a number joined by '_'; the screen shows
        // "label：number" and dials only the number.
        val value = HHADSDK.getServerValueByKey(activity, "telNumber").split('_')
        assertEquals("${value[0]}：${value[1]}", activity.mViewDataBinding.contactValue.text.toString())
        activity.mViewDataBinding.contactValue.performClick()
        val dial = started(activity)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:${value[1]}"), dial.data)
    }

    @Test fun webPagesLoadTheirAddressAndKeepLinks() {
        val context = RuntimeEnvironment.getApplication()
        fun open(intent: Intent) = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // type 1 selects the privacy page, with its title and the address from
        // AppUtils.getPrivacyUrl.
        val privacy = open(Intent(context, WebViewActivity::class.java).putExtra("type", 1))
        assertEquals("隐私政策", privacy.binding.tvTitle.text.toString())
        assertEquals(AppUtils.getPrivacyUrl(privacy), shadowOf(privacy.binding.webView).lastLoadedUrl)
        val page = open(Intent(context, WebViewActivity::class.java).putExtra("url", "http://127.0.0.1/a.html"))
        assertEquals("http://127.0.0.1/a.html", shadowOf(page.binding.webView).lastLoadedUrl)
        // The client returns true for a link and loads it in the same view, so navigation stays
        // inside the page.
        val client = shadowOf(page.binding.webView).webViewClient
        @Suppress("DEPRECATION")
        assertTrue(client.shouldOverrideUrlLoading(page.binding.webView, "http://127.0.0.1/b.html"))
        assertEquals("http://127.0.0.1/b.html", shadowOf(page.binding.webView).lastLoadedUrl)
        page.binding.ivBack.performClick()
        assertTrue(page.isFinishing)
    }

    @Test fun createAccountButtonsAndVendorScreens() {
        val activity = Robolectric.buildActivity(CreateAccountActivity::class.java).setup().get()
        val binding = activity.mViewDataBinding
        // submitButton opens LoginByVerifyCodeActivity; that intent then builds the screen, whose
        // first content child shows the launcher icon from the ad library's resources.
        binding.submitButton.performClick()
        val vendor = started(activity)
        assertEquals(LoginByVerifyCodeActivity::class.java.name, vendor.component!!.className)
        val screen = Robolectric.buildActivity(LoginByVerifyCodeActivity::class.java, vendor).setup().get()
        val logo = (screen.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0) as ImageView
        assertEquals(com.hhjz.adlib.R.mipmap.ic_launcher, shadowOf(logo.drawable).createdFromResId)
        // phoneButton opens LoginActivity and finishes this screen, and no other start is recorded
        // after it.
        binding.phoneButton.performClick()
        assertEquals(LoginActivity::class.java.name, started(activity).component!!.className)
        assertTrue(activity.isFinishing)
        assertNull(started(activity))
    }
}
