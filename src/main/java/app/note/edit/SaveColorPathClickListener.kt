/*
 * Saves the color-path drawing as a sticker. A non-null bitmap from getMinSizeDrawable is written
 * as a PNG named by the current millisecond time under the watermark path. The activity is then
 * flagged as having a pending sticker and put in text mode before the new DrawableSticker is
 * added.
 */
package app.note.edit

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.store.types.WatermarkPaths
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import com.xiaopo.flying.sticker.DrawableSticker
import lib.util.ToastUtils

class SaveColorPathClickListener(private val activity: NoteEditActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val drawable = activity.mViewDataBinding.colorPathDrawView.getMinSizeDrawable()
        // When getMinSizeDrawable returns null, the whole save step is skipped and only the
        // cleanup below runs.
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
                    // The sticker is placed at the drawing's corner less view padding (not below 0), at index 0,
                    // holding the timestamped PNG path.
                    this.offsetX = maxOf(0f, activity.mViewDataBinding.colorPathDrawView.left -
                            activity.mViewDataBinding.colorPathDrawView.padding)
                    this.offsetY = maxOf(0f, activity.mViewDataBinding.colorPathDrawView.top -
                            activity.mViewDataBinding.colorPathDrawView.padding)
                    this.imagePath = path
                },
                0
            )
        }
        // Clearing and hiding happen after every click, so the color-path view never stays open
        // after a save attempt, even an empty one.
        activity.mViewDataBinding.colorPathDrawView.clear()
        activity.mViewDataBinding.colorPathDrawView.visibility = View.GONE
    }
}
