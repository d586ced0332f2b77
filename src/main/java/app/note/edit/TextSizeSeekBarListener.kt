/*
 * Sets the editor's text size from the seek bar, using 9 as the size at progress zero.
 */
package app.note.edit

import android.widget.SeekBar
import com.zalledex.ssbqjlb.databinding.StickerSdkActivityNoteEditBinding
import com.zalledex.ssbqjlb.ui.NoteEditActivity

internal class TextSizeSeekBarListener(private val activity: NoteEditActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val binding: StickerSdkActivityNoteEditBinding = activity.mViewDataBinding
        // Progress 0 gives 9 and progress 21 gives 30, and updates made from code apply the same
        // way.
        binding.edit.setTextSize(9f + progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
