/*
 * Splash screen that gives its base class the progress bar, frame and layout ids, then hands off
 * to the main screen. On a hot launch with adMaxCount of at most 1, it first posts
 * HotSetUpToFront, which MainActivity answers with an interstitial.
 */
package com.elmebex.gbdtdh.ui

import com.elmebex.gbdtdh.bean.HotSetUpToFront
import com.hhjz.adlib.R
import com.hhjz.adlib.base.BaseSplashCustomActivity
import org.greenrobot.eventbus.EventBus

class HomeSplashActivity : BaseSplashCustomActivity() {
    /**
     * This id comes from the ad library's R, while the frame and layout ids come from the app's R.
     */
    override fun getProgressBarId(): Int {
        return R.id.progressBar
    }

    override fun getFrameLayoutId(): Int {
        return com.elmebex.gbdtdh.R.id.frameLayout
    }

    override fun getLayoutId(): Int {
        return com.elmebex.gbdtdh.R.layout.activity_splash
    }

    override fun goToMainActivity() {
        // On a cold launch, or when adMaxCount is 2 or more, nothing is posted.
        if (hotLaunch && adMaxCount <= 1) {
            EventBus.getDefault().post(HotSetUpToFront())
        }
        super.goToMainActivity()
    }

}
