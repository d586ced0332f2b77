/*
 * Turns the image line drawing into a sticker. It crops the drawing to its drawn bounds and saves
 * it as a PNG named by the current time. Then it switches the editor to text mode and places the
 * bitmap on the sticker view at the drawing's position. The drawing view is cleared and hidden in
 * every case.
 */
package app.note.edit

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.xiaopo.flying.sticker.DrawableSticker
import lib.util.ToastUtils
import app.store.types.WatermarkPaths
import com.zalledex.ssbqjlb.databinding.StickerSdkActivityNoteEditBinding
import com.zalledex.ssbqjlb.ui.NoteEditActivity

internal class SaveStickerClickListener(private val activity: NoteEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding: StickerSdkActivityNoteEditBinding = activity.mViewDataBinding
        // A null result skips saving and adding, but the view is still cleared below.
        var cacheBmp = binding.imageLineDrawView.getMinSizeDrawable()
        if (cacheBmp != null) {
            val path = WatermarkPaths.getWatermarkPath(System.currentTimeMillis().toString() + ".png")
            ToastUtils.saveBitmap(
                cacheBmp,
                path, Bitmap.CompressFormat.PNG
            )
            // The pending flag is set before the mode switch, so setMode can see that a sticker is
            // being added.
            activity.stickerPending = true
            activity.setMode(activity.MODE_TEXT)
            binding.stickerView.addSticker(DrawableSticker(BitmapDrawable(activity.resources, cacheBmp)).also {
                // Subtracting the view padding from the drawn bounds places the sticker where the
                // drawing sat; left 120 with padding 20 gives offsetX 100, left 10 gives 0 as the crop.
                it.offsetX = maxOf(0f, binding.imageLineDrawView.left - binding.imageLineDrawView.padding)
                it.offsetY = maxOf(0f, binding.imageLineDrawView.top - binding.imageLineDrawView.padding)
                // The sticker keeps the saved file's path, which links it to the PNG written
                // above.
                it.imagePath = path
            }, 0)
        }
        // Clearing happens after the bitmap was handed to the sticker, so the cropped copy stays
        // intact.
        binding.imageLineDrawView.clear()
        binding.imageLineDrawView.visibility = View.GONE
    }
}
