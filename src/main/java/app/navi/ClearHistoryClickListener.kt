/*
 * Only opens the confirmation dialog; nothing is deleted until the user confirms, and then
 * ClearHistoryConfirmListener takes over.
 */
package app.navi

import android.view.View
import com.elmebex.gbdtdh.ui.navi.NeedHisActivity
import app.dialog.TipDialog

/**
 * NeedHisActivity 清空历史按钮点击监听。
 * 弹出确认对话框，确认后触发 ClearHistoryConfirmListener 执行清空。
 */
class ClearHistoryClickListener(
    private val activity: NeedHisActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        TipDialog(activity).showTip("确定要清空所有数据吗", ClearHistoryConfirmListener(activity))
    }
}
