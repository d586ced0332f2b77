/*
 * Handles the photo picker result by turning the first chosen image into a sticker centred in
 * frameContent, and both a result and a cancel clear the line selection with selectLine(-1). The
 * image arrives through loadStickerImage's callback. When it reaches frameContent's width or
 * height, it is redrawn at half the largest size that fits stickerView. stickerPending is set and
 * MODE_TEXT is chosen before the sticker is added with position 0.
 */
package app.note.edit

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.drawable.toBitmap
import com.wpf.tools.widgets.photoselect.lib.entity.LocalMedia
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import com.wpf.tools.widgets.photoselect.lib.interfaces.OnResultCallbackListener
import com.xiaopo.flying.sticker.DrawableSticker

class MediaSelectCallback(val activity: NoteEditActivity): OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        activity.selectLine(-1)
        // Null or empty results stop here after the selection is cleared; only the first item is
        // used.
        if (result.isNullOrEmpty()) return
        val path = result.first().availablePath
        activity.loadStickerImage(path) { resource ->
            var drawable = resource
            var intrinsicWidth = resource.intrinsicWidth
            var intrinsicHeight = resource.intrinsicHeight
            var width = intrinsicWidth.toFloat()
            var height = intrinsicHeight.toFloat()
            if (intrinsicWidth >= activity.binding.frameContent.measuredWidth || intrinsicHeight >= activity.binding.frameContent.height) {
                val widthPercent = activity.binding.stickerView.measuredWidth / width
                val heightPercent = activity.binding.stickerView.measuredHeight / height
                val scale = Math.min(widthPercent, heightPercent)
                // E.g. a 2000x1000 image in a 1000x1000 stickerView gives widthPercent 0.5 and
                // heightPercent 1, so scale 0.5 gives 500 by 250.
                width = width * scale / 2.0f
                height = height * scale / 2.0f
                val scaledBmp: Bitmap = drawable.toBitmap(width.toInt(), height.toInt())
                drawable = BitmapDrawable(activity.resources, scaledBmp)
            }
            activity.stickerPending = true
            activity.setMode(activity.MODE_TEXT)
            val sticker = DrawableSticker(drawable)
            sticker.offsetX = (activity.binding.frameContent.measuredWidth - width) / 2.0f
            sticker.offsetY = (activity.binding.frameContent.measuredHeight - height) / 2.0f
            sticker.imagePath = result.first().availablePath
            activity.binding.stickerView.addSticker(sticker, 0)
        }
    }

    override fun onCancel() {
        activity.selectLine(-1)
    }

}
