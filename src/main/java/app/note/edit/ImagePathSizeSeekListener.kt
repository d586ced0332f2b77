/*
 * Seek bar listener that sets the image-path draw view's size to DEFAULT_SIZE plus the bar's
 * progress on every change, whether or not the user made it. Progress 0 therefore gives
 * DEFAULT_SIZE, and touch start and stop are ignored.
 */
package app.note.edit

import android.widget.SeekBar
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import com.zalledex.ssbqjlb.widget.ImagePathDrawView

class ImagePathSizeSeekListener(private val activity: NoteEditActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        activity.mViewDataBinding.imagePathDrawView.size =
            ImagePathDrawView.DEFAULT_SIZE + progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
