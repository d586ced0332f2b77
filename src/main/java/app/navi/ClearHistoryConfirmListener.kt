/*
 * On confirmation, deletes all navigation history on the IO dispatcher within the view model's
 * scope. It then posts a delayed reload through the list view, so the reload runs on the main
 * thread.
 */
package app.navi

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialog.TipDialog
import app.home.listeners.DeleteAllNaviSuspend
import com.elmebex.gbdtdh.ui.navi.NeedHisActivity
import lib.util.ToastUtils

/**
 * NeedHisActivity 历史列表清空确认监听器。
 * 确认回调中清空所有历史导航记录并刷新列表。
 */
class ClearHistoryConfirmListener(
    private val activity: NeedHisActivity
) : TipDialog.TipConfirmCallback {

    override fun onConfirm() {
        val viewModel = activity.viewModel
        // 清空所有导航历史记录
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            DeleteAllNaviSuspend(viewModel)()
            // 清空完成后延迟 600ms 刷新列表
            activity.binding.rvList.postDelayed(
                ClearHistoryFinishRunnable(activity),
                600L
            )
        }
        // This toast runs right after the coroutine is launched, before the deletion has finished.
        ToastUtils.showToast(activity, "清空成功")
    }
}
