/*
 * Adds one drawable to the note editor's sticker view as a DrawableSticker tied to its
 * BPStickerModel. When the drawable is as wide or as tall as the content frame, it is first
 * redrawn into a smaller bitmap. It then calls the activity with the next index.
 */
package app.note.edit

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.xiaopo.flying.sticker.data.BPStickerModel
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import com.xiaopo.flying.sticker.DrawableSticker

class AddStickerRunnable(private val drawable: Drawable, private val activity: NoteEditActivity, private val sticker: BPStickerModel, private val index: Int) : Runnable {

    override fun run() {
        var drawable = drawable
        val intrinsicWidth: Int = drawable.intrinsicWidth
        val intrinsicHeight: Int = drawable.intrinsicHeight
        val width: Float = intrinsicWidth.toFloat()
        val height: Float = intrinsicHeight.toFloat()
        val binding = activity.mViewDataBinding
        // Shrink drawables that do not fit the content area
        if (intrinsicWidth >= binding.frameContent.measuredWidth ||
            intrinsicHeight >= binding.frameContent.height) {
            // The smaller of the two sticker-view-to-drawable ratios is used, and the size is then
            // halved. For example, a 2000x1000 drawable in a 1000x800 sticker view gives scale
            // min(0.5, 0.8) = 0.5, so the bitmap is 500x250.
            val scale = minOf(
                binding.stickerView.measuredWidth / width,
                binding.stickerView.measuredHeight / height
            )
            drawable = BitmapDrawable(
                activity.resources,
                drawable.toBitmap(
                    width = (width * scale / 2).toInt(),
                    height = (height * scale / 2).toInt()
                )
            )
        }
        binding.stickerView.addSticker(
            DrawableSticker(drawable, sticker), 1
        )
        // This runs only after the sticker has been added, so the activity continues from index +
        // 1.
        activity.loadStickerAt(index + 1)
    }
}
