package sticker.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zalledex.ssbqjlb.databinding.StickerSdkDialogTipBinding
import lib.tools.base.utils.DensityUtils

/**
 * Asks the user to confirm: a title (hidden when empty), the message, a cancel and a confirm button.
 * [singleButton] leaves only the confirm button; [cancelable] lets back and a touch outside close it
 * without an answer. Either button closes it and tells the callback.
 */
class ConfirmDialog(
    context: Context,
    title: String,
    content: String,
    cancelText: String,
    confirmText: String,
    singleButton: Boolean,
    cancelable: Boolean,
    callback: Callback
) {
    constructor(context: Context, title: String, content: String, cancelText: String,
                singleButton: Boolean, cancelable: Boolean, callback: Callback) :
            this(context, title, content, cancelText, "确定", singleButton, cancelable, callback)

    interface Callback {
        fun onConfirm()
        fun onCancel()
    }

    private val dialog = Dialog(context)
    private val binding: StickerSdkDialogTipBinding = StickerSdkDialogTipBinding.inflate(LayoutInflater.from(context))

    init {
        dialog.setContentView(binding.root)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        binding.tvTitle.text = title
        binding.tvTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        binding.tvContent.text = content
        binding.tvCancel.text = cancelText
        binding.tvCancel.visibility = if (singleButton) View.GONE else View.VISIBLE
        binding.tvConfirm.text = confirmText
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            callback.onCancel()
        }
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            callback.onConfirm()
        }
    }

    fun show() {
        dialog.show()
        dialog.window?.let { window ->
            window.setBackgroundDrawable(null)
            window.attributes = window.attributes.apply { width = DensityUtils.dp2px(282f) }
        }
    }
}
