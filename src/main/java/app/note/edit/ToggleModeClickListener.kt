package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class ToggleModeClickListener(private val activity: NoteEditActivity): View.OnClickListener {
    override fun onClick(view: View) {
        val binding = activity.binding
        // Selected unless mode 3 is already active, so a second press leaves it.
        binding.btnFun4.isSelected = activity.selectedLine != 3 //转换
        // Leaving mode 3 sets -1, not the previous mode.
        activity.selectLine(if (binding.btnFun4.isSelected)3 else -1)
    }
}
