package app.login

import android.view.View
import com.elmebex.gbdtdh.ui.mine.SuggestionActivity
import lib.util.ToastUtils

/**
 * Refuses an empty feedback; otherwise thanks the user and closes the screen.
 */
class SuggestionSubmitClickListener(private val activity: SuggestionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.binding.etContent.text.isNullOrBlank()) {
            ToastUtils.showToast(activity, "请输入您的反馈内容")
            return
        }
        ToastUtils.showToast(activity, "提交成功，感谢您的反馈")
        activity.finish()
    }
}
