package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class StickerResetRotationListener(val activity: NoteEditActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.stickerView.run {
            val sticker = handlingSticker
            if (sticker != null) {
                val curRotate = sticker.currentAngle
                midPoint = calculateMidPoint()
                val matrix = handlingSticker.matrix
                // Rotates by minus curRotate about the midpoint; e.g. a value of 30 gives a -30 turn, back to
                // zero.
                matrix.postRotate(-curRotate, midPoint.x,
                    midPoint.y
                )
                handlingSticker.matrix.set(matrix)
                invalidate()
            }
        }
    }
}
