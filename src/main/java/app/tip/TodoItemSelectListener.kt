/*
 * Toggles the clicked view and copies its state into the group's done flag, which deletion filters
 * on.
 */
package app.tip

import android.view.View
import sticker.model.TodoGroup

class TodoItemSelectListener(private val item: TodoGroup) : View.OnClickListener {
    override fun onClick(v: View) {
        v.isSelected = !v.isSelected
        item.done = v.isSelected
    }
}
