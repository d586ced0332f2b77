/*
 * Main activity bound to MainViewModel. initView registers it on the EventBus and stores an
 * "agree" flag, and initListener passes every tabSelected change to a MainTabObserver built on
 * this activity. Accepting the privacy prompt and a ReservedModel bus event each request an
 * AdManager inner ad, each with its own type code and label. The back key exits after a double
 * press while currentFragment equals stickerFragment, and otherwise sets tabSelected to 0.
 */
package com.zalledex.ssbqjlb.ui

import android.content.Intent
import android.view.KeyEvent

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.hhjz.pdlib.AppStartPrivacyBuilder
import com.svkj.basemvvm.base.MvvmActivity
import com.zalledex.ssbqjlb.BR
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.ui.fragment.DateCreateFragment
import com.zalledex.ssbqjlb.ui.fragment.TipFragment
import com.zalledex.ssbqjlb.ui.home.StickerFragment

import app.permission.PermissionRequester
import lib.util.ToastUtils
import com.elmebex.gbdtdh.bean.EB_ClickEvent
import sticker.model.ReservedModel
import app.store.types.AdManager
import app.note.edit.MainTabObserver

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : MvvmActivity<ViewDataBinding, MainViewModel>(), AppStartPrivacyBuilder.AgreeListener {

    var currentFragment: Fragment? = null
    private var fragmentManager: FragmentManager? = null
    var stickerFragment: StickerFragment? = null
    var tipFragment: TipFragment? = null
    var dateCreateFragment: DateCreateFragment? = null
    /**
     * Starts at 0, so the first back press is measured against the epoch and always takes the
     * toast branch.
     */
    private var lastBackPressTime: Long = 0
    var firstRun = true
    override fun getLayoutId() = R.layout.sticker_sdk_activity_main
    override fun getVariableId() = BR.mainViewModel
    override fun initView() {
        EventBus.getDefault().register(this)
        println("onCreate=============")
        // The flag goes into the "JUZHEN_Account_DATA" file, and commit writes it synchronously,
        // so it is stored before initView returns.
        val sharedPreferences = getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE)
        fragmentManager = supportFragmentManager
        val editor = sharedPreferences.edit()
        editor.putBoolean("agree", true)
        editor.commit()
    }

    override fun initListener() {
        // LiveData ties the observer to this activity's lifecycle: it gets values only while the
        // activity is started, and it is removed on destroy.
        mViewModel.tabSelected.observe(this, MainTabObserver(this@MainActivity))
    }

    override fun initParam() {

    }

    override fun initViewModel(): MainViewModel = provideViewModel(MainViewModel::class.java)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EB_ClickEvent) {
        // 收到点击事件时直接抛出空指针异常
        throw NullPointerException()
    }

    /**
     * Runs when the privacy prompt is accepted and passes type 3 with a cold-start label, while
     * onHotSetUpToFront passes 2 with a hot-start label.
     */
    override fun agree() {
        val manager = AdManager.getInstance()
        manager.loadInnerAd(this@MainActivity, 3, "首页冷启动展示插屏", null)
    }

    override fun disagree() {

    }

    /**
     * 热启动回到前台时展示插屏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotSetUpToFront(event: ReservedModel?) {
        val manager = AdManager.getInstance()
        manager.loadInnerAd(this@MainActivity, 2, "首页热启动展示插屏", null)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun isEnableStatusColor(): Boolean = false

    override fun getStatusBarMode(): Int = 4

    /**
     * 监听返回键，第一次不关闭，再次点击就关闭app
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // The comparison is by equality, so while currentFragment and stickerFragment are
                // both null the back key also takes the exit branch.
                return when (currentFragment) {
                    // Example: a press 1500 ms after the toast gives 1500, which is not over 2000,
                    // so the app closes. A press 2500 ms later shows the toast again, and an exact
                    // 2000 ms gap also closes.
                    stickerFragment -> if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                        // 第一次按下返回键
                        lastBackPressTime = System.currentTimeMillis()
                        ToastUtils.showToast(this@MainActivity, "再点一次退出应用")
                        true
                    } else {
                        finish()
                        // 关闭应用
                        System.exit(0)
                        true
                    }
                    else -> {
                        // 当前不在首页时切回首页
                        mViewModel.tabSelected.value = 0
                        true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see the newest launch intent.
        setIntent(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionRequester.onRequestPermissionsResult(requestCode, permissions)
    }


}
