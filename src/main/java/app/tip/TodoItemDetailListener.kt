package app.tip

import android.app.Dialog
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import com.zalledex.ssbqjlb.databinding.StickerSdkDialogFinishTodoBinding
import com.zalledex.ssbqjlb.ui.fragment.TipFragment
import sticker.dialog.FinishItemListener
import sticker.dialog.FinishTodoDialog
import sticker.dialog.ToggleFirstItem
import sticker.dialog.ToggleSecondItem
import sticker.dialog.ToggleThirdItem
import sticker.model.TodoGroup
import lib.tools.base.utils.AppUtils
import lib.tools.base.utils.DensityUtils

class TodoItemDetailListener(private val fragment: TipFragment, private val item: TodoGroup) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = fragment.todoAdapter
        if (adapter == null || adapter.showCompleted) {
            return
        }
        val context = v.context
        val finishTodoDialog = FinishTodoDialog(context)
        // Passed to the confirm listener below. It writes checked states back to the group, saves
        // the store and refreshes the list.
        val syncChecked = TodoSyncLambda(item, fragment)
        // The dialog is created lazily on first use
        if (finishTodoDialog.dialog == null) {
            finishTodoDialog.binding =
                StickerSdkDialogFinishTodoBinding.inflate(LayoutInflater.from(finishTodoDialog.context))
            val dialog = Dialog(finishTodoDialog.context)
            finishTodoDialog.dialog = dialog
            dialog.setContentView(finishTodoDialog.binding!!.root)
            finishTodoDialog.dialog?.setCanceledOnTouchOutside(true)
            finishTodoDialog.dialog?.setCancelable(true)
        }
        finishTodoDialog.binding?.titleText?.text = "待办清单——" + item.title

        // Only show as many rows as the group has entries
        finishTodoDialog.binding?.firstItemLayout?.visibility =
            if ((item.items?.size ?: 0) >= 1) View.VISIBLE else View.GONE
        // For example, a group with two entries shows the first and second rows and hides the
        // third. Null items count as zero entries, which hides all three rows.
        finishTodoDialog.binding?.secondItemLayout?.visibility =
            if ((item.items?.size ?: 0) >= 2) View.VISIBLE else View.GONE
        finishTodoDialog.binding?.thirdItemLayout?.visibility =
            if ((item.items?.size ?: 0) >= 3) View.VISIBLE else View.GONE

        // An icon is selected only when its entry exists and is checked. Missing entries read as
        // unchecked.
        finishTodoDialog.binding?.icon1?.isSelected = item.items?.getOrNull(0)?.checked == true
        finishTodoDialog.binding?.icon2?.isSelected = item.items?.getOrNull(1)?.checked == true
        finishTodoDialog.binding?.icon3?.isSelected = item.items?.getOrNull(2)?.checked == true

        // Checked entries are shown struck through
        finishTodoDialog.binding?.text1?.let {
            // A missing entry gets empty text rather than failing, so hidden rows still receive a
            // value.
            val builder = AppUtils.buildSpannable(item.items?.getOrNull(0)?.text ?: "")
            if (item.items?.getOrNull(0)?.checked == true) {
                builder.setSpan(StrikethroughSpan(), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            it.text = builder
        }
        finishTodoDialog.binding?.text2?.let {
            val builder = AppUtils.buildSpannable(item.items?.getOrNull(1)?.text ?: "")
            if (item.items?.getOrNull(1)?.checked == true) {
                builder.setSpan(StrikethroughSpan(), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            it.text = builder
        }
        finishTodoDialog.binding?.text3?.let {
            val builder = AppUtils.buildSpannable(item.items?.getOrNull(2)?.text ?: "")
            if (item.items?.getOrNull(2)?.checked == true) {
                builder.setSpan(StrikethroughSpan(), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            it.text = builder
        }

        // Toggle listeners are attached to all three rows, including rows hidden above.
        finishTodoDialog.binding?.firstItemLayout?.setOnClickListener(ToggleFirstItem(finishTodoDialog, item))
        finishTodoDialog.binding?.secondItemLayout?.setOnClickListener(ToggleSecondItem(finishTodoDialog, item))
        finishTodoDialog.binding?.thirdItemLayout?.setOnClickListener(ToggleThirdItem(finishTodoDialog, item))
        finishTodoDialog.binding?.confirmText?.setOnClickListener(
            FinishItemListener(finishTodoDialog, syncChecked, item)
        )

        // The !! relies on the lazy block having assigned the dialog. The window is adjusted only
        // after show: its background drawable is cleared and its width is fixed at 282 dp,
        // converted to pixels.
        finishTodoDialog.dialog!!.show()
        val window = finishTodoDialog.dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(null)
            val attributes = window.attributes
            attributes.width = DensityUtils.dp2px(282f)
            window.attributes = attributes
        }
    }
}
