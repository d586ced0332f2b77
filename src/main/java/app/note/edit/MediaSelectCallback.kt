package app.note.edit

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.drawable.toBitmap
import com.wpf.tools.widgets.photoselect.lib.entity.LocalMedia
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import com.wpf.tools.widgets.photoselect.lib.interfaces.OnResultCallbackListener
import com.xiaopo.flying.sticker.DrawableSticker

class MediaSelectCallback(val activity: NoteEditActivity): OnResultCallbackListener<LocalMedia> {
    override fun a(result: ArrayList<LocalMedia>?) {
        activity.selectLine(-1)
        // A null or empty result only clears the line selection. Only the first picked item is
        // used.
        if (result.isNullOrEmpty()) return
        val path = result.first().availablePath
        activity.loadStickerImage(path) { resource ->
            var drawable = resource
            var iv_width = resource.intrinsicWidth
            var iv_height = resource.intrinsicHeight
            var cwidth = iv_width.toFloat()
            var cheight = iv_height.toFloat()
            // Halves the fit-to-view scale; e.g. 4000x3000 into a 1000x1500 view: min(0.25, 0.5) =
            // 0.25, which gives 500x375.
            if (iv_width >= activity.binding.frameContent.measuredWidth || iv_height >= activity.binding.frameContent.height) {
                val widthPercent = activity.binding.stickerView.measuredWidth / cwidth
                val heightPercent = activity.binding.stickerView.measuredHeight / cheight
                val scale = Math.min(widthPercent, heightPercent)
                cwidth = cwidth * scale / 2.0f
                cheight = cheight * scale / 2.0f
                val scaledBmp: Bitmap = drawable.toBitmap(cwidth.toInt(), cheight.toInt())
                drawable = BitmapDrawable(activity.resources, scaledBmp)
            }
            activity.stickerPending = true
            activity.setMode(activity.MODE_TEXT)
            val sticker = DrawableSticker(drawable)
            // Centres within frameContent using the scaled sizes. An image left unscaled keeps its
            // intrinsic size.
            sticker.offsetX = (activity.binding.frameContent.measuredWidth - cwidth) / 2.0f
            sticker.offsetY = (activity.binding.frameContent.measuredHeight - cheight) / 2.0f
            sticker.imagePath = result.first().availablePath
            activity.binding.stickerView.addSticker(sticker, 0)
        }
    }

    override fun onCancel() {
        activity.selectLine(-1)
    }

}
