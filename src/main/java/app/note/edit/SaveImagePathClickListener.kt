/*
 * Saves the image-path drawing as a sticker. The bitmap from getMinSizeDrawable is written to a
 * PNG under the watermark path. The activity is then marked as having a pending sticker and
 * switched to text mode, and the bitmap is added as a DrawableSticker carrying that path.
 */
package app.note.edit

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.store.types.WatermarkPaths
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import com.xiaopo.flying.sticker.DrawableSticker
import lib.util.ToastUtils

class SaveImagePathClickListener(private val activity: NoteEditActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val drawable = activity.mViewDataBinding.imagePathDrawView.getMinSizeDrawable()
        // A null bitmap skips saving, the mode switch and the new sticker, so nothing is added for
        // an empty drawing.
        if (drawable != null) {
            val path = WatermarkPaths.getWatermarkPath("${System.currentTimeMillis()}.png")
            ToastUtils.saveBitmap(drawable, path, Bitmap.CompressFormat.PNG)
            activity.stickerPending = true
            activity.setMode(activity.MODE_TEXT)
            activity.mViewDataBinding.stickerView.addSticker(
                DrawableSticker(
                    BitmapDrawable(
                        activity.resources,
                        drawable
                    )
                ).apply {
                    // Offsets are the drawing's top-left corner minus padding, not below 0. The timestamp file
                    // name keeps repeated saves from colliding.
                    this.offsetX = maxOf(0f, activity.mViewDataBinding.imagePathDrawView.left -
                            activity.mViewDataBinding.imagePathDrawView.padding)
                    this.offsetY = maxOf(0f, activity.mViewDataBinding.imagePathDrawView.top -
                            activity.mViewDataBinding.imagePathDrawView.padding)
                    this.imagePath = path
                },
                0
            )
        }
        // Runs for both outcomes: the draw view's contents are cleared and the view is hidden, so
        // the next drawing starts empty.
        activity.mViewDataBinding.imagePathDrawView.clear()
        activity.mViewDataBinding.imagePathDrawView.visibility = View.GONE
    }
}
