/*
 * Switches the main screen's content when the observed tab index changes. Indices 0 to 2 each map
 * to one fragment, created lazily and cached on the activity. A transaction then hides the current
 * fragment and shows or adds the target one. After any tab other than the first, it requests an
 * interstitial ad, throttled to one load per 500 ms through the shared AdManager timestamp.
 */
package app.note.edit

import androidx.lifecycle.Observer
import app.store.types.AdListenerWrapper
import app.store.types.AdManager
import com.hhjz.adlib.HHADSDK
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.ui.MainActivity
import com.zalledex.ssbqjlb.ui.fragment.DateCreateFragment
import com.zalledex.ssbqjlb.ui.fragment.TipFragment
import com.zalledex.ssbqjlb.ui.home.StickerFragment

internal class MainTabObserver(private val activity: MainActivity) : Observer<Int?> {
    override fun onChanged(t: Int?) {
        t?.let {
            // A null index, or any value outside 0 to 2, yields no fragment, so no transaction, ad
            // or firstRun change follows.
            val fragment = when(it) {
                0 -> {
                    if (null == activity.stickerFragment) {
                        activity.stickerFragment = StickerFragment()
                    }
                    activity.stickerFragment
                }
                1 -> {
                    if (null == activity.tipFragment) {
                        activity.tipFragment = TipFragment()
                    }
                    activity.tipFragment
                }
                2 -> {
                    if (null == activity.dateCreateFragment) {
                        activity.dateCreateFragment = DateCreateFragment()
                    }
                    activity.dateCreateFragment
                }
                else -> {
                    null
                }
            }

            fragment?.let { targetFragment ->
                if (null != activity.currentFragment && activity.currentFragment !== targetFragment) {
                    // Fragments are hidden rather than replaced, so each tab keeps its view and
                    // state while another is visible.
                    val transaction = activity.mFragmentManager!!.beginTransaction()
                    if (targetFragment.isAdded) {
                        // hide the current fragment and show the target one
                        transaction.hide(activity.currentFragment!!).show(targetFragment)
                            .commitAllowingStateLoss()
                    } else {
                        // hide the current fragment and add the target one
                        transaction.hide(activity.currentFragment!!)
                            .add(R.id.frameLayout, targetFragment, targetFragment.javaClass.simpleName)
                            .commitAllowingStateLoss()
                    }
                    // This is recorded after committing so the next change hides the right
                    // fragment.
                    activity.currentFragment = targetFragment
                } else if (null == activity.currentFragment) {
                    // The first selection has nothing to hide and only adds the fragment, tagged
                    // by its class name.
                    val transaction = activity.mFragmentManager!!.beginTransaction()
                    transaction.add(R.id.frameLayout, targetFragment, targetFragment.javaClass.simpleName).commit()
                    activity.currentFragment = targetFragment
                }

                // 广告
                if(!activity.firstRun) {
                    val adManager = AdManager.getInstance()
                    // The throttle runs even when the same tab is chosen again, since the ad block
                    // sits outside the switch branches.
                    val now = System.currentTimeMillis()
                    // 500ms 内不重复加载插屏
                    if (now - adManager.lastLoadTime > 500L) {
                        adManager.lastLoadTime = now
                        // The placement id is built from the tab index plus 4, so tab 0 requests
                        // cp4 and tab 2 requests cp6.
                        HHADSDK.loadInner(
                            activity, "cp${it + 4}",
                            "首页点击TAB切换展示插屏",
                            AdListenerWrapper(adManager, null)
                        )
                    }
                }
                // Cleared after the first non-null tab, so the initial selection never shows an
                // ad.
                activity.firstRun = false
            }
        }
    }
}
