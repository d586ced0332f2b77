/*
 * Flips the selected state of the first row's icon and mirrors it on the row's text. The new state
 * is written to the group's first CheckItem, and the text is redrawn struck through when selected.
 */
package sticker.dialog

import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import lib.tools.base.utils.AppUtils
import sticker.model.TodoGroup

class ToggleFirstItem(
    val dialog: FinishTodoDialog,
    val item: TodoGroup
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.binding?.run {
            // Null counts as unselected, so the first click on a fresh icon selects it.
            icon1?.isSelected = icon1?.isSelected != true
            text1?.isSelected = icon1?.isSelected == true

            // getOrNull makes this do nothing when the list is null or empty.
            item.items?.getOrNull(0)?.checked = icon1?.isSelected == true
            // toString drops any old spans, so unselecting leaves plain text without a
            // strike-through.
            text1?.text = AppUtils.buildSpannable(text1?.text.toString()).apply {
                if (icon1?.isSelected == true) {
                    setSpan(
                        StrikethroughSpan(),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

    }
}
