package com.elmebex.gbdtdh

import android.os.Handler
import android.os.Looper
import com.hhjz.adlib.base.BaseAdApp
import lib.module.fund.AppHolder

/**
 * 应用入口：保存实例，并把主线程回调交给缴费模块
 */
class MyApplication : BaseAdApp() {

    /** What a module posts its work to the host app through. */
    class AppCallback {
        val handler = Handler(Looper.getMainLooper())
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppHolder.appCallback = AppCallback()
    }

    companion object {
        @JvmStatic
        var instance: MyApplication? = null
    }
}
