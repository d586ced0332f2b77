package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class StickerRotateListener(val activity: NoteEditActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.stickerView.run {
            val sticker = handlingSticker
            if (sticker != null) {
                val curRotate = sticker.currentAngle
                midPoint = calculateMidPoint()
                val matrix = handlingSticker.matrix
                val dx = 0
                val dy = 0
                matrix.postRotate(
                    (0 - curRotate).toFloat(), midPoint.x + dx,
                    midPoint.y + dy
                )
                // Cancelling curRotate first makes each tap end at 90 rather than adding another
                // 90.
                matrix.postRotate(90f, midPoint.x + dx, midPoint.y + dy)
                handlingSticker.matrix.set(matrix)
                invalidate()
            }
        }
    }
}
