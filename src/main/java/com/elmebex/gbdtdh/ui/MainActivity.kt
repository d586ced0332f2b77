/*
 * Hosts the tab screens. initView registers with EventBus, recovers fragment references the
 * FragmentManager already holds, records privacy consent in preferences and the Tencent SDKs, then
 * starts navigation. initListener routes every selectedTab change to TabFragmentObserver, and the
 * back key and click events write tab 0. The companion keeps process-wide location state, which
 * updateLocation fills only with non-zero coordinates.
 */
package com.elmebex.gbdtdh.ui

import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.bean.EB_ClickEvent
import com.elmebex.gbdtdh.bean.HotSetUpToFront
import com.elmebex.gbdtdh.databinding.ActivityMainBinding
import com.elmebex.gbdtdh.ui.home.HomeFragment
import com.elmebex.gbdtdh.ui.mine.MineFragment
import com.hhjz.pdlib.AppStartPrivacyBuilder
import com.svkj.basemvvm.base.MvvmActivity
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.navi.TencentNavi
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.galrozo.gsfyg1sdk.ui.Gsfyg1FeeFragment
import com.galrozo.weizhang1sdk.ViolationWarningFragment
import app.main.TabFragmentObserver
import app.store.types.AdManager
import lib.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页
 */
class MainActivity : MvvmActivity<ActivityMainBinding, MainViewModel>(), AppStartPrivacyBuilder.AgreeListener {
    override fun getVariableId(): Int {
        return 4
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun createViewModel(): MainViewModel {
        return provideViewModel(MainViewModel::class.java)
    }

    /**
     * onKeyDown compares this with homeFragment by reference, so when both are null the back key
     * takes the double-press exit path.
     */
    var currentFragment: Fragment? = null

    var tabFragmentManager: FragmentManager? = null

    var backPressAllowed = true

    var homeFragment: HomeFragment? = null

    var mineFragment: MineFragment? = null

    // Gsfyg1 PLUS相关Fragment
    var feeFragment: Gsfyg1FeeFragment? = null
    var violationFragment: ViolationWarningFragment? = null


    override fun initData() {
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun initView() {
        // Registration happens here and is undone in onDestroy; the two @Subscribe methods below
        // receive events only while the activity is registered.
        EventBus.getDefault().register(this)
        println("onCreate=============")

        tabFragmentManager = supportFragmentManager
        tabFragmentManager?.let { fm: FragmentManager ->
            // 并排查找homeFragment
            val foundHome = fm.findFragmentByTag("HomeFragment")
            // The tag lookup wins; only when it yields no HomeFragment is the first one taken of every
            // HomeFragment the manager already holds. The three blocks below follow the same rule.
            homeFragment = foundHome as? HomeFragment ?: run {
                fm.fragments
                    .filterIsInstance<HomeFragment>().firstOrNull()
            }

            // 并排查找mineFragment
            val foundMine = fm.findFragmentByTag("MineFragment")
            mineFragment = foundMine as? MineFragment ?: run {
                fm.fragments
                    .filterIsInstance<MineFragment>().firstOrNull()
            }

            // 并排查找gsfyg1FeeFragment
            val foundFee = fm.findFragmentByTag("Gsfyg1FeeFragment")
            feeFragment = foundFee as? Gsfyg1FeeFragment ?: run {
                fm.fragments
                    .filterIsInstance<Gsfyg1FeeFragment>().firstOrNull()
            }

            // 并排查找gsfyg1ViolationFragment
            val foundViolation = fm.findFragmentByTag("ViolationWarningFragment")
            violationFragment = foundViolation as? ViolationWarningFragment ?: run {
                fm.fragments
                    .filterIsInstance<ViolationWarningFragment>().firstOrNull()
            }

            // 找到当前显示的fragment
            currentFragment = fm.fragments.firstOrNull { it.id == com.hhjz.adlib.R.id.frameLayout && !it.isHidden }
        }

        // The consent flag is written as true with no condition, and commit() writes it
        // synchronously before the SDK setup below.
        val preferences = getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE);
        val edit = preferences.edit();
        edit.putBoolean("agree", true);
        edit.commit()

        try {
            // setUserAgreePrivacy is looked up by reflection, so the call is skipped when the
            // class has no such method; invoke(null) works only for a static method. Any other
            // exception is swallowed.
            val clazz = TencentLocationManager::class.java
            val method = clazz.getMethod("setUserAgreePrivacy", Boolean::class.javaPrimitiveType)
            method.invoke(null, true)
        } catch (e: NoSuchMethodException) {
            // 方法不存在，跳过
        } catch (e: Exception) {
            e.message
        }

        // The map and navigation consent flags are set before TencentNavi.init runs with a default
        // Config.
        TencentMapInitializer.setAgreePrivacy(true)
        TencentNavi.setUserAgreePrivacy(true)
        TencentNavi.init(this, TencentNavi.Config())

    }

    /**
     * Privacy-agree callback: loads inner ad type 3, labelled as the home cold-start interstitial.
     */
    override fun agree() {
        AdManager.getInstance().loadInnerAd(this, 3,  "首页冷启动展示插屏", null);
    }

    override fun initListener() {
        // The observer receives this activity, so it can switch the fragments shown for each tab
        // index.
        viewModel.selectedTab.observe(this, TabFragmentObserver(this))
    }

    override fun disagree() {}

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread when HomeSplashActivity posts HotSetUpToFront; loads ad type 2,
     * labelled as the hot-start interstitial.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotSetUpToFront(hotSetUpToFront: HotSetUpToFront?) {
        AdManager.getInstance().loadInnerAd(this, 2,  "首页热启动展示插屏", null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventBean: EB_ClickEvent) {
        // Only events with both flags set move the user to the home tab; all others are ignored.
        if (eventBean.clickEvent && eventBean.clickFromAdd) {
            handleClickEvent()
        }
    }

    /** A click from an add action brings the user back to the home tab. */
    private fun handleClickEvent() {
        viewModel.selectedTab.value = 0
    }

    /**
     * Starts at 0, so the first back press on home is always more than 2000 ms after it.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Example on the home tab: a press at t=10,000 ms gives 10,000 − 0 > 2000, so the time is
     * recorded and the toast is shown. A second press at 11,500 ms gives 1,500 ≤ 2000, so the
     * activity finishes and the process exits. A second press at 12,500 ms gives 2,500, which
     * counts as a new first press. Every branch returns true.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // 实现连按两次退出功能
                if (currentFragment != homeFragment) {
                    // 如果当前不是首页，返回到首页
                    viewModel.selectedTab.setValue(0)
                    true
                } else {
                    // 如果是首页，检查是否已经在2秒内按过一次
                    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                        // 记录第一次点击的时间
                        lastBackPressTime = System.currentTimeMillis()
                        // 显示Toast提示
                        ToastUtils.showToast(this@MainActivity, "再点一次退出应用")
                        // 返回true表示已经处理了按键事件
                        true
                    } else {
                        // 真正退出应用
                        finish()
                        System.exit(0)
                        true
                    }
                }
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Shared by every instance and read without synchronization; the fields start empty, zero or
     * false until updateLocation accepts a fix.
     */
    companion object {
        /**
         * 当前定位信息
         */
        var currentLocation: TencentLocation? = null

        var located = false
        /** True while a single location request is running (set by LocationHelper, cleared by the answer). */
        var isLocating = false
        var city: String? = ""
        var address = ""
        var latitude = 0.0
        var longitude = 0.0

        // ========== 静态方法 ==========
        fun hasLocation(): Boolean {
            // A coordinate of exactly 0.0 counts as missing: latitude 0.0 with longitude 116.4
            // returns false.
            return currentLocation != null && !(currentLocation!!.latitude == 0.0 || currentLocation!!.longitude == 0.0) // 检查经纬度是否有效
        }

        /**
         * 更新全局位置信息
         */
        fun updateLocation(location: TencentLocation) {
            // A rejected fix leaves all previous values, including located, unchanged.
            if (!(location.latitude == 0.0 || location.longitude == 0.0)) {
                currentLocation = location
                located = true
                // 更新静态变量
                latitude = location.latitude
                longitude = location.longitude
                city = location.city
                // Falls back from address to city, then to an empty string.
                address = location.address ?: location.city ?: ""
                // 读取省份与地点名称，结果未使用
                location.province
                location.name ?: location.address ?: location.city
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent) // 1. 调用父类方法

        // 2. 更新Activity中的Intent（保持数据同步）
        setIntent(intent)
    }
}
