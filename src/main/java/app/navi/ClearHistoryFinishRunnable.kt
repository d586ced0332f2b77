/*
 * Calls the activity's loadHistory when run, so the list shows the cleared data.
 */
package app.navi

import com.elmebex.gbdtdh.ui.navi.NeedHisActivity

/**
 * 清空所有历史后延迟触发的 UI 刷新 Runnable。
 */
class ClearHistoryFinishRunnable(
    private val activity: NeedHisActivity
) : Runnable {

    override fun run() {
        activity.loadHistory()
    }
}
