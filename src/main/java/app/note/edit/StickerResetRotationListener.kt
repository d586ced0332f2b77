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
                val dx = 0
                val dy = 0
                // Rotates by minus curRotate about the midpoint; e.g. a value of 30 gives a -30 turn, back to
                // zero.
                matrix.postRotate((0 - curRotate).toFloat(), midPoint.x + dx,
                    midPoint.y + dy
                )
                handlingSticker.matrix.set(matrix)
                invalidate()
            }
        }
    }
}
