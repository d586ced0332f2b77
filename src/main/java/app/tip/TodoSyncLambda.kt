/*
 * Writes a dialog's checked states back, first onto the tapped group and then onto the stored
 * group with the same id. It then saves the store and refreshes the list using layout2's selected
 * state.
 */
package app.tip

import com.zalledex.ssbqjlb.ui.fragment.TipFragment
import app.store.types.TodoStore
import sticker.model.TodoGroup

class TodoSyncLambda(private val item: TodoGroup, private val fragment: TipFragment) :
    (TodoGroup) -> Unit {
    override fun invoke(changed: TodoGroup) {
        //更新状态
        item.items?.getOrNull(0)?.checked = changed.items?.getOrNull(0)?.checked == true
        // Only the first three entries are synced. An entry absent in the changed group reads as
        // unchecked, and an entry absent in the target is skipped.
        item.items?.getOrNull(1)?.checked = changed.items?.getOrNull(1)?.checked == true
        item.items?.getOrNull(2)?.checked = changed.items?.getOrNull(2)?.checked == true

        // If no stored group matches the id, nothing is copied, but the store is still saved.
        TodoStore.todos.firstOrNull { it.id == item.id }?.let {
            it.items?.getOrNull(0)?.checked = item.items?.getOrNull(0)?.checked == true
            it.items?.getOrNull(1)?.checked = item.items?.getOrNull(1)?.checked == true
            it.items?.getOrNull(2)?.checked = item.items?.getOrNull(2)?.checked == true
        }
        TodoStore.saveTodos()

        //更新list
        fragment.refreshList(fragment.mViewDataBinding.layout2.isSelected)
    }
}
