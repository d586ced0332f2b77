package app.sticker.core.things

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.zalledex.ssbqjlb.countdownday.AddNewActivity
import com.zalledex.ssbqjlb.databinding.StickerSdkDialogDateBinding
import lib.tools.base.utils.DensityUtils
import java.util.Calendar

/**
 * Opens the date dialog of the countdown form at the day the form shows, or today; confirming sets the form's
 * eventTime to the start of the picked day and shows the day in tvDate as "yyyy年MM月dd日".
 */
class DateClickListener(private val activity: AddNewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = Dialog(activity)
        val binding = StickerSdkDialogDateBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
        val shown = Calendar.getInstance()
        activity.dateFormat.runCatching { parse(activity.binding.tvDate.text.toString()) }.getOrNull()?.let { shown.time = it }
        binding.datePicker.updateDate(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH))
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnConfirm.setOnClickListener {
            val picker = binding.datePicker
            val day = Calendar.getInstance().apply {
                clear()
                set(picker.year, picker.month, picker.dayOfMonth)
            }
            activity.eventTime = day.timeInMillis
            activity.binding.tvDate.text = activity.dateFormat.format(day.time)
            dialog.dismiss()
        }
        dialog.show()
        dialog.window?.let { window -> window.attributes = window.attributes.apply { width = DensityUtils.dp2px(282f) } }
    }
}
