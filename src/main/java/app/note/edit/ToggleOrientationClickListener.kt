package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.databinding.StickerSdkActivityNoteEditBinding
import com.zalledex.ssbqjlb.ui.NoteEditActivity

internal class ToggleOrientationClickListener(private val activity: NoteEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding: StickerSdkActivityNoteEditBinding = activity.mViewDataBinding
        binding.btnFun2.isSelected = activity.selectedLine != 1
        // Selecting passes 1, and deselecting passes -1, which clears the choice.
        activity.selectLine(if (binding.btnFun2.isSelected) 1 else -1)
    }
}
