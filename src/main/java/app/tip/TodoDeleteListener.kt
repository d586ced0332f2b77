package app.tip

import android.view.View
import com.zalledex.ssbqjlb.ui.fragment.TipFragment
import sticker.dialog.ConfirmDialog
import sticker.model.TodoGroup

class TodoDeleteListener(private val fragment: TipFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewDataBinding = fragment.mViewDataBinding
        if (viewDataBinding.editButton.isSelected) {
            @Suppress("UNCHECKED_CAST")
            val todos =
                fragment.todoAdapter
                    ?.data
                    ?.filter { it is TodoGroup && it.done } as? List<TodoGroup>
            // If there is no adapter or nothing is marked done, no dialog opens. Otherwise the
            // delete callback receives only the groups marked done.
            if (!todos.isNullOrEmpty()) {
                ConfirmDialog(
                    v.context,
                    "您确定要删除此待办吗？",
                    "\uFF08删除后不可恢复）",
                    "取消",
                    false,
                    true,
                    TipDeleteCallback(fragment, todos)
                ).show()
            }
        } else {
            fragment.showAddDialog()
        }
    }
}
