/*
 * Flips the selected state of the third row's icon and mirrors it on the row's text. The new state
 * is written to the group's third CheckItem, and the text is redrawn struck through when selected.
 */
package sticker.dialog

import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import lib.tools.base.utils.AppUtils
import sticker.model.TodoGroup

class ToggleThirdItem(
    val dialog: FinishTodoDialog,
    val item: TodoGroup
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.binding?.run {
            // Null counts as unselected, so the first click on a fresh icon selects it.
            icon3?.isSelected = icon3?.isSelected != true
            text3?.isSelected = icon3?.isSelected == true

            // getOrNull makes this do nothing when the list is null or has fewer than three items.
            item.items?.getOrNull(2)?.checked = icon3?.isSelected == true
            // toString drops any old spans, so unselecting leaves plain text without a
            // strike-through.
            text3?.text = AppUtils.buildSpannable(text3?.text.toString()).apply {
                if (icon3?.isSelected == true) {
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
