package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class ToggleSelectedListener(val activity: NoteEditActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.run {
            btnFun3.isSelected = activity.selectedLine != 2
            activity.selectLine(if (btnFun3.isSelected) 2 else -1)
        }
    }
}
