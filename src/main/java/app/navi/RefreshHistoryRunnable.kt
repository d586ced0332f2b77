package app.navi

import com.elmebex.gbdtdh.ui.navi.NeedHisActivity

/**
 * 删除成功后延迟 600ms 触发的 UI 刷新 Runnable。
 */
class RefreshHistoryRunnable(
    private val activity: NeedHisActivity
) : Runnable {

    /**
     * Posted 600 ms after a single-day delete to reload the list.
     */
    override fun run() {
        activity.loadHistory()
    }
}
