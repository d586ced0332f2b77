package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class RotateStickerClickListener(private val activity: NoteEditActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val stickerView = activity.mViewDataBinding.stickerView
        // The target is the current sticker's angle truncated plus 45, or 45 with none. If both angle
        // readings are 30.7, the target is 75 and the matrix turns 44.3 degrees about the midpoint.
        val rotation =
            (stickerView.currentSticker?.currentAngle ?: 0f).toInt() + 45
        val handlingSticker = stickerView.handlingSticker
        if (handlingSticker != null) {
            val adjust: Float = handlingSticker.currentAngle
            val centerPoint = stickerView.calculateMidPoint().apply {
                stickerView.midPoint = this
            }
            val moveMatrix = stickerView.handlingSticker.matrix
            moveMatrix.postRotate(rotation - adjust, centerPoint.x, centerPoint.y)
            stickerView.handlingSticker.matrix.set(moveMatrix)
            stickerView.invalidate()
        }
    }
}
