package sticker.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.zalledex.ssbqjlb.databinding.StickerSdkDialogAddNoteTypeBinding
import lib.tools.base.utils.DensityUtils
import sticker.model.TodoItem

class NoteDialog(val context: Context) {
    var dialog: Dialog? = null
    var binding: StickerSdkDialogAddNoteTypeBinding? = null

    fun show(item: TodoItem?, listener: (TodoItem) -> Unit) {
        // The setup runs only on the first call, and later calls reuse the same window and views.
        if (dialog == null) {
            dialog = Dialog(context)
            binding = StickerSdkDialogAddNoteTypeBinding.inflate(LayoutInflater.from(context))
            dialog?.setContentView(binding!!.root)
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.setCancelable(true)
            binding?.btnLeft?.setOnClickListener(NoteCancelListener(this))
        }
        // With an item, its title is prefilled and the heading switches to edit mode. With null,
        // the reused views keep whatever text the previous show left.
        if (item != null) {
            binding?.editTitle?.setText(item.title)
            binding?.tvTitle?.text = "编辑便签本"
        }
        binding?.btnRight?.setOnClickListener(NoteSaveListener(this, item, listener))
        dialog!!.show()
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(null)
            val attrs = window.attributes
            // The width is fixed at 282 dp, converted to pixels for the screen's density.
            attrs.width = DensityUtils.dp2px(282f)
            window.attributes = attrs
        }
    }
}
