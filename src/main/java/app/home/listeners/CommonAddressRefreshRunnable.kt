/*
 * Runnable that asks the common address activity to reload its data by calling loadData each time
 * it runs.
 */
package app.home.listeners

import com.elmebex.gbdtdh.ui.home.CommonAddressActivity

/**
 * 常用地址页面刷新任务
 */
class CommonAddressRefreshRunnable(private val activity: CommonAddressActivity) : Runnable {
    override fun run() {
        // 触发页面数据重新加载
        activity.loadData()
    }
}
