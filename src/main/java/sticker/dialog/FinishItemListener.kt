package sticker.dialog

import android.view.View
import sticker.model.TodoGroup

class FinishItemListener(
    val dialog: FinishTodoDialog,
    val listener: (TodoGroup) -> Unit,
    val item: TodoGroup
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Dismisses first, then hands over the group with its toggled checks.
        dialog.dialog!!.dismiss()
        listener(item)
    }
}
