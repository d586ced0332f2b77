/*
 * Turns a drawing on the color-line view into a sticker. It takes the bitmap returned by
 * getMinSizeDrawable and writes it as a PNG to a timestamped watermark path. It then marks a
 * sticker as pending, switches the activity to text mode, and adds a DrawableSticker that keeps
 * the file path.
 */
package app.note.edit

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.store.types.WatermarkPaths
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import com.xiaopo.flying.sticker.DrawableSticker
import lib.util.ToastUtils

class ColorLineSaveClickListener(private val activity: NoteEditActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val drawable = activity.mViewDataBinding.colorLineDrawView.getMinSizeDrawable()
        // A null result means there is nothing to keep, so no file, mode change or sticker is
        // made.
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
                    // Offsets are the drawing's top-left corner minus view padding, not below 0 as the crop. The sticker is
                    // added at index 0.
                    this.offsetX = maxOf(0f, activity.mViewDataBinding.colorLineDrawView.left -
                            activity.mViewDataBinding.colorLineDrawView.padding)
                    this.offsetY = maxOf(0f, activity.mViewDataBinding.colorLineDrawView.top -
                            activity.mViewDataBinding.colorLineDrawView.padding)
                    this.imagePath = path
                },
                0
            )
        }
        // Clearing and hiding run on every click, with or without a saved drawing, so each click
        // ends the drawing session.
        activity.mViewDataBinding.colorLineDrawView.clear()
        activity.mViewDataBinding.colorLineDrawView.visibility = View.GONE
    }
}
