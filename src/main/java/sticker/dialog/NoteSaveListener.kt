package sticker.dialog

import android.view.View
import lib.util.ToastUtils
import sticker.model.TodoItem

class NoteSaveListener(
    val dialog: NoteDialog,
    val item: TodoItem?,
    val listener: (TodoItem) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val title = dialog.binding?.editTitle?.text?.toString()
        // A null or empty title shows a toast and leaves the dialog open.
        if (title.isNullOrEmpty()) {
            ToastUtils.showToast(dialog.context, "请输入标题")
            return
        }
        dialog.dialog!!.dismiss()
        // An existing item is changed in place, so the callback receives that same object.
        item?.title = title
        listener(item ?: TodoItem(title))
    }
}
