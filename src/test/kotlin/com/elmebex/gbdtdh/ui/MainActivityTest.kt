/*
 * Robolectric tests of the main screen. The launcher splash hands over to MainActivity, each
 * bottom tab shows its fragment, back returns to home before asking for a second press, and the
 * mine rows start their screens. idle() runs the main looper so that posted work completes before
 * the assertions.
 */
package com.elmebex.gbdtdh.ui

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import app.store.types.AdManager
import com.elmebex.gbdtdh.ui.home.HomeFragment
import com.elmebex.gbdtdh.ui.mine.AboutUsActivity
import com.elmebex.gbdtdh.ui.mine.ContactUsActivity
import com.elmebex.gbdtdh.ui.mine.LoginActivity
import com.elmebex.gbdtdh.ui.mine.MineFragment
import com.elmebex.gbdtdh.ui.mine.SettingActivity
import com.elmebex.gbdtdh.ui.mine.SuggestionActivity
import com.galrozo.gsfyg1sdk.ui.Gsfyg1FeeFragment
import com.galrozo.weizhang1sdk.ViolationWarningFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Zeroes the ad manager's last load time before building the activity, so that a value above 0
     * later shows that an ad was requested after the start.
     */
    private fun main(): MainActivity {
        AdManager.getInstance().lastLoadTime = 0
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The splash built from the launch intent must start MainActivity, whose first fragment is
     * home, found by its tag, and no ad is asked for while only that tab has been shown.
     */
    @Test fun launcherShowsTheSplashThenTheHomeTab() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(HomeSplashActivity::class.java, launch).setup().get()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        val main = main()
        val home = main.supportFragmentManager.findFragmentByTag("HomeFragment")
        assertTrue(home is HomeFragment && home.isVisible && home === main.currentFragment)
        assertEquals(0L, AdManager.getInstance().lastLoadTime)
    }

    /**
     * Leaving home hides it rather than removing it, the violation tab hides its title back arrow,
     * and fragments keep their class-name tags across switches.
     */
    @Test fun eachTabShowsItsFragmentAndLaterSwitchesAskForAnAd() {
        val main = main()
        val binding = main.mViewDataBinding
        binding.tabFee.performClick(); idle()
        assertTrue(main.currentFragment is Gsfyg1FeeFragment)
        assertTrue(main.homeFragment!!.isHidden)
        assertTrue(AdManager.getInstance().lastLoadTime > 0)
        binding.tabViolation.performClick(); idle()
        val violation = main.currentFragment as ViolationWarningFragment
        assertEquals(View.GONE, violation.mViewDataBinding.commonTitle.ivTitleBack.visibility)
        binding.tabMine.performClick(); idle()
        assertTrue(main.currentFragment is MineFragment)
        binding.tabHome.performClick(); idle()
        assertTrue(main.currentFragment === main.homeFragment && main.homeFragment!!.isVisible)
        assertEquals("ViolationWarningFragment", violation.tag)
    }

    /**
     * The first back from another tab returns to home and is consumed; the second only shows the
     * exit hint, without finishing.
     */
    @Test fun backReturnsHomeThenAsksForASecondPress() {
        val main = main()
        main.mViewDataBinding.tabMine.performClick(); idle()
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        idle()
        assertTrue(main.currentFragment === main.homeFragment)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    /**
     * Clicks the five rows in order and reads each started intent right after its click, so the
     * expected list must follow row order.
     */
    @Test fun mineRowsOpenTheirScreens() {
        val main = main()
        main.mViewDataBinding.tabMine.performClick(); idle()
        val mine = (main.currentFragment as MineFragment).binding
        val opened = listOf(mine.accountItem, mine.helpItem, mine.settingsItem, mine.feedbackItem, mine.aboutItem).map {
            it.performClick()
            shadowOf(main).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(LoginActivity::class.java, ContactUsActivity::class.java, SettingActivity::class.java,
            SuggestionActivity::class.java, AboutUsActivity::class.java).map { it.name }, opened)
    }
}
