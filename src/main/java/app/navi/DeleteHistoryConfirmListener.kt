/*
 * On confirmation, deletes every record that shares the held entity's date. This runs on the IO
 * dispatcher, and the reload is then posted through the list view so it runs on the main thread.
 */
package app.navi

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data.storage.NaviEntity
import app.dialog.TipDialog
import app.home.listeners.DeleteNaviByDateSuspend
import com.elmebex.gbdtdh.ui.navi.NeedHisActivity
import lib.util.ToastUtils

/**
 * NeedHisActivity 历史列表中单条删除确认监听器。
 * 持有当前列表项的 NaviEntity，确认后按日期删除记录。
 */
class DeleteHistoryConfirmListener(
    private val activity: NeedHisActivity,
    private val naviEntity: NaviEntity
) : TipDialog.TipConfirmCallback {

    override fun onConfirm() {
        val viewModel = activity.viewModel
        // Read on the main thread at confirm time; the coroutine uses this captured value.
        val date = naviEntity.date
        // 根据日期删除该天的所有导航记录
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            DeleteNaviByDateSuspend(viewModel, date)()
            // 删除完成后延迟 600ms 刷新列表
            activity.binding.rvList.postDelayed(
                RefreshHistoryRunnable(activity),
                600L
            )
        }
        // Success is shown without checking any result from the delete call.
        ToastUtils.showToast(activity, "删除成功")
    }
}
