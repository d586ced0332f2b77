/*
 * Seek bar listener that passes DEFAULT_SIZE plus progress to the line draw view's setSize on
 * every change. For example, progress 5 gives DEFAULT_SIZE + 5.
 */
package app.note.edit

import android.widget.SeekBar
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import com.zalledex.ssbqjlb.widget.ImageLineDrawView

class LineSizeSeekListener(private val activity: NoteEditActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        activity.mViewDataBinding.imageLineDrawView.setSize(ImageLineDrawView.DEFAULT_SIZE + progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
