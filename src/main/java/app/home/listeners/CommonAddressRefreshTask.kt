/*
 * Runnable that calls loadData on the common address activity every time it is run.
 */
package app.home.listeners

import com.elmebex.gbdtdh.ui.home.CommonAddressActivity

/**
 * 常用地址页面刷新任务
 */
class CommonAddressRefreshTask(private val activity: CommonAddressActivity) : Runnable {
    override fun run() {
        // 重新加载数据
        activity.loadData()
    }
}
