/*
 * Shows a confirmable tip dialog, building the dialog and its binding on the first showTip call
 * and reusing them afterwards. Each call refreshes the title, content and confirm listener, shows
 * the dialog, and then widens its window. The cancel listener is attached once, while the confirm
 * listener is replaced on every call.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import lib.util.ToastUtils
import com.elmebex.gbdtdh.databinding.DialogTipBinding

class TipDialog(
        val context: Context
) {

    var dialog: Dialog? = null

    var binding: DialogTipBinding? = null

    fun showTip(content: String, callback: TipConfirmCallback?) {
        val currentDialog: Dialog
        // Only the first call inflates the layout, creates the dialog and attaches the cancel
        // listener. Later calls keep all three.
        if (dialog == null) {
            binding = DialogTipBinding.inflate(LayoutInflater.from(context))

            val newDialog = Dialog(context)
            dialog = newDialog
            newDialog.setContentView(binding!!.root)
            newDialog.setCanceledOnTouchOutside(true)// 外部点击取消
            newDialog.setCancelable(true)

            binding!!.tvCancel.setOnClickListener(TipCloseListener(this))
            currentDialog = newDialog
        } else {
            currentDialog = dialog!!
        }

        binding!!.tvTitle.text = "提示"
        binding!!.tvContent.text = content
        // A new listener is set on every call, so the confirm button fires the callback from this
        // call, not one passed earlier.
        binding!!.tvConfirm.setOnClickListener(TipConfirmListener(this, callback))
        currentDialog.show()


        // The window is sized after show(). If dp2px(60) is 180 px, a 1080 px screen gives a 900
        // px width.
        val window = currentDialog.window
        if (window != null) {
            window.setBackgroundDrawable(null)
            val params = window.attributes
            params.width = ToastUtils.getScreenWidth(context) - ToastUtils.dp2px(context, 60f)
            window.attributes = params
        }
    }

    interface TipConfirmCallback {
        fun onConfirm()
    }
}
