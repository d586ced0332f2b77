/*
 * Reacts to a new selected-tab index by showing the matching fragment in the activity's frame
 * layout and hiding the current one. Each fragment is taken from the activity's cached field, then
 * looked up by tag in the tab fragment manager, then created if still missing. It is stored back
 * on the activity so later switches reuse it. The switch is skipped when the index is unknown or
 * the manager's state is already saved. Afterwards an interstitial load may start, gated by the
 * activity's backPressAllowed flag and by a 500 ms throttle kept on the ad manager.
 */
package app.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.store.types.AdManager
import app.store.types.AdListenerWrapper
import com.elmebex.gbdtdh.ui.MainActivity
import com.elmebex.gbdtdh.ui.home.HomeFragment
import com.elmebex.gbdtdh.ui.mine.MineFragment
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.R
import com.galrozo.gsfyg1sdk.ui.Gsfyg1FeeFragment
import com.galrozo.weizhang1sdk.ViolationWarningFragment
import lib.strings.StringKeys

class TabFragmentObserver(
    private val activity: MainActivity
) : Observer<Int> {

    override fun onChanged(selectedTab: Int) {
        // Without a fragment manager nothing can be switched, so the change is ignored.
        val fragmentManager = activity.tabFragmentManager ?: return

        val fragment: Fragment?
        val tag: String?
        when (selectedTab) {
            0 -> {
                activity.homeFragment = activity.homeFragment ?: (fragmentManager.findFragmentByTag(
                    "HomeFragment") as? HomeFragment)
                    ?: HomeFragment()
                fragment = activity.homeFragment
                tag = "HomeFragment"
            }
            1 -> {
                activity.feeFragment = activity.feeFragment ?: (fragmentManager.findFragmentByTag(
                    "Gsfyg1FeeFragment") as? Gsfyg1FeeFragment)
                    ?: Gsfyg1FeeFragment()
                fragment = activity.feeFragment
                tag = "Gsfyg1FeeFragment"
            }
            2 -> {
                activity.violationFragment =
                    activity.violationFragment ?: (fragmentManager.findFragmentByTag(
                        "ViolationWarningFragment") as? ViolationWarningFragment)
                        ?: ViolationWarningFragment.newInstance(false)
                fragment = activity.violationFragment
                tag = "ViolationWarningFragment"
            }
            3 -> {
                activity.mineFragment = activity.mineFragment ?: (fragmentManager.findFragmentByTag(
                    "MineFragment") as? MineFragment)
                    ?: MineFragment()
                fragment = activity.mineFragment
                tag = "MineFragment"
            }
            else -> {
                fragment = null
                tag = null
            }
        }
        // Only indices 0 to 3 reach this point with a fragment. Any other index stops here, before
        // the ad logic.
        if (fragment == null || tag == null) {
            return
        }
        // Once state is saved, no transaction is started, and the ad logic and flag reset are
        // skipped as well.
        if (fragmentManager.isStateSaved) {
            return
        }

        val curFragment = activity.currentFragment
        // Selecting the tab that is already shown changes nothing. A different tab hides the
        // current fragment and then either shows the new one or adds it under its tag.
        if (curFragment != null && fragment !== curFragment) {
            val ft = fragmentManager.beginTransaction()
            if (fragment.isAdded) {
                ft.hide(activity.currentFragment!!).show(fragment).commitAllowingStateLoss()
            } else {
                ft.hide(activity.currentFragment!!).add(R.id.frameLayout, fragment, tag)
                    .commitAllowingStateLoss()
            }
            activity.currentFragment = fragment
        } else if (curFragment == null) {
            val ft = fragmentManager.beginTransaction()
            if (fragment.isAdded) {
                ft.show(fragment).commitAllowingStateLoss()
            } else {
                ft.add(R.id.frameLayout, fragment, tag).commit()
            }
            activity.currentFragment = fragment
        }

        if (!activity.backPressAllowed) {
            /* 首页点击TAB切换展示插屏 */
            val adManager = AdManager.getInstance()
            // The key suffix is 4 plus the tab index; for example, tab 2 gives buildKey("cp", 6).
            val key = StringKeys.buildKey("cp", 4 + selectedTab)
            val currentTime = System.currentTimeMillis()
            // With loads at 1000 ms and 1400 ms, the gap is 400 ms, which is not over 500, so the
            // second load is skipped and lastLoadTime stays at 1000.
            if (currentTime - adManager.lastLoadTime > 500L) {
                adManager.lastLoadTime = currentTime
                HHADSDK.loadInner(activity, key, "首页点击TAB切换展示插屏",
                    AdListenerWrapper(adManager, null))
            }
        }
        // The flag is cleared after every handled change, so it suppresses the ad for only one tab
        // switch.
        activity.backPressAllowed = false
    }
}
