/*
 * Maps the seek bar position to the stroke width of the colour path drawing view, which is a
 * different view from the line view used by undo and redo.
 */
package app.note.edit

import android.widget.SeekBar
import com.zalledex.ssbqjlb.databinding.StickerSdkActivityNoteEditBinding
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import com.zalledex.ssbqjlb.widget.ColorPathDrawView

internal class ColorSizeSeekBarListener(private val activity: NoteEditActivity) : SeekBar.OnSeekBarChangeListener {
    /**
     * fromUser is ignored, so setting the progress from code also resizes the stroke.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val binding: StickerSdkActivityNoteEditBinding = activity.mViewDataBinding
        val view = binding.colorPathDrawView
        // Width is an offset from the default: progress 0 keeps DEFAULT_STROKE_WIDTH, and progress
        // 5 adds 5 to it.
        view.setSize(ColorPathDrawView.DEFAULT_STROKE_WIDTH + progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
