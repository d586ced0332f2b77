/*
 * Rotates the handled sticker about its midpoint by first turning it by minus currentAngle and
 * then by 90, so a currentAngle of 30 gives a net 60-degree turn. Nothing happens without a
 * handled sticker.
 */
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
                matrix.postRotate(
                    -curRotate, midPoint.x,
                    midPoint.y
                )
                matrix.postRotate(90f, midPoint.x, midPoint.y)
                handlingSticker.matrix.set(matrix)
                invalidate()
            }
        }
    }
}
