package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.databinding.StickerSdkActivityNoteEditBinding
import com.zalledex.ssbqjlb.ui.NoteEditActivity

internal class FlipStickerClickListener(private val activity: NoteEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding: StickerSdkActivityNoteEditBinding = activity.mViewDataBinding
        // Every click flips the selected sticker horizontally (direction 1); no state from the activity is read.
        binding.stickerView.flipCurrentSticker(1)
    }
}
