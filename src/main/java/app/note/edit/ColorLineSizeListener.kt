/*
 * Maps the seek bar position onto the drawing view's stroke size by adding progress to the default
 * width, so progress 5 gives DEFAULT_STROKE_WIDTH + 5; touch start and stop do nothing.
 */
package app.note.edit

import android.widget.SeekBar
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import com.zalledex.ssbqjlb.widget.ColorLineDrawView

class ColorLineSizeListener(private val activity: NoteEditActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.binding.colorLineDrawView.setSize(ColorLineDrawView.DEFAULT_STROKE_WIDTH + progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
