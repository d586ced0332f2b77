package app.tip

import com.zalledex.ssbqjlb.ui.fragment.TipFragment
import app.store.types.TodoStore
import sticker.dialog.ConfirmDialog
import sticker.model.TodoGroup

/**
 * 删除待办回调
 */
class TipDeleteCallback(
    private val fragment: TipFragment,
    private val items: List<TodoGroup>
) : ConfirmDialog.Callback {

    /**
     * Leaves selection mode through the cancel button first, then removes every chosen group.
     */
    override fun onConfirm() {
        fragment.mViewDataBinding.tvCancel.performClick()

        for (item in items) {
            TodoStore.todos.remove(item)
        }
        // Observers are notified before the list is persisted.
        TodoStore.todoSupplier?.invoke()
        TodoStore.saveTodos()
    }

    override fun onCancel() {}
}
