/*
 * Flips the selected state of the second row's icon and mirrors it on the row's text. The new
 * state is written to the group's second CheckItem, and the text is redrawn struck through when
 * selected.
 */
package sticker.dialog

import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import lib.tools.base.utils.AppUtils
import sticker.model.TodoGroup

class ToggleSecondItem(
    val dialog: FinishTodoDialog,
    val item: TodoGroup,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.binding?.run {
            // Null counts as unselected, so the first click on a fresh icon selects it.
            icon2?.isSelected = icon2?.isSelected != true
            text2?.isSelected = icon2?.isSelected == true

            // getOrNull makes this do nothing when the list is null or has fewer than two items.
            item.items?.getOrNull(1)?.checked = icon2?.isSelected == true
            // toString drops any old spans, so unselecting leaves plain text without a
            // strike-through.
            text2?.text = AppUtils.buildSpannable(text2?.text.toString()).apply {
                if (icon2?.isSelected == true) {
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
