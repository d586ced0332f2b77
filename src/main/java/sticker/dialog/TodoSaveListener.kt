package sticker.dialog

import android.view.View
import lib.util.ToastUtils

class TodoSaveListener(
    val dialog: TodoDialog,
    val listener: (String, String, String?, String?) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val remark = dialog.binding?.editRemark?.text?.toString()
        val title = dialog.binding?.editTitle?.text?.toString()
        val content = dialog.binding?.editContent?.text?.toString()
        val time = dialog.binding?.editTime?.text?.toString()
        // The checks run remark first and then title, so only the first missing field gets a
        // toast.
        if (remark.isNullOrEmpty()) {
            ToastUtils.showToast(dialog.context, "请输入标题")
            return
        }
        if (title.isNullOrEmpty()) {
            ToastUtils.showToast(dialog.context, "请输入待办事件1")
            return
        }
        // The dialog is dismissed before the callback runs.
        dialog.dialog!!.dismiss()
        listener(remark, title, content, time)
    }
}
