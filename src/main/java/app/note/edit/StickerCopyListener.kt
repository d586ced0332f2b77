/*
 * Duplicates the sticker that stickerView is handling and adds the copy at the original's
 * position, doing nothing more when none is handled. A text sticker is rebuilt on a blank bitmap
 * of the original's size, taking its text, largest and smallest sizes, font, colour and drawable.
 * Its text size then steps down until the text fits textRect, and a new StaticLayout is built. An
 * image sticker is copied from its drawable, flips and image path. Both copies take the original's
 * matrixValues with entries 2 and 5 raised by 40.
 */
package app.note.edit

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.TextSticker
import java.io.File

class StickerCopyListener(val activity: NoteEditActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        // Set before the type checks, so it is set even when handlingSticker is null or neither type.
        activity.stickerPending = true
        activity.binding.stickerView.run {
            val sticker = handlingSticker
            if (sticker != null) {
                if (sticker is TextSticker) { //文字贴纸
                    val stickerWidth = sticker.width
                    val stickerHeight = sticker.height
                    // The bitmap only sizes the copy's drawable; Bitmap.createBitmap throws
                    // IllegalArgumentException if the width or height is zero or less.
                    val bitmap = Bitmap.createBitmap(stickerWidth, stickerHeight, Bitmap.Config.ARGB_8888)
                    val drawable = BitmapDrawable(context.resources, bitmap)
                    // These logs compare the sticker's size with the drawable's intrinsic size, at
                    // error level under the tag TAG.
                    Log.e("TAG", "getDrawable=>width:$stickerWidth;width2:${drawable.intrinsicWidth}")
                    Log.e("TAG", "getDrawable=>height:$stickerHeight;height2:${drawable.intrinsicHeight}")
                    var newSticker = TextSticker(context, drawable)
                    newSticker.text = sticker.text
                    var rawTextSize = sticker.textSizeSp
                    // The original's size in sp goes back through the copy's spToPx, and that
                    // pixel value becomes the copy's largest size.
                    newSticker.textPaint.textSize = newSticker.spToPx(rawTextSize)
                    newSticker.maxTextSizePixels = newSticker.textPaint.textSize
                    Log.e("TAG", "$rawTextSize；textSize：${newSticker.spToPx(rawTextSize)}")
                    // The smallest size is divided by scaledDensity before going through spToPx; e.g.
                    // 30 at scaledDensity 3.0 passes 10.
                    var minTextSize = sticker.minTextSizePixels / sticker.context.resources.displayMetrics.scaledDensity
                    newSticker.textPaint.textSize = newSticker.spToPx(minTextSize)
                    newSticker.minTextSizePixels = newSticker.textPaint.textSize
                    newSticker.fontPath = sticker.fontPath
                    // A font path that is set but whose file is missing falls back to the default
                    // typeface, the same as an empty path.
                    if (!TextUtils.isEmpty(newSticker.fontPath)) {
                        if (File(newSticker.fontPath).exists()) {
                            newSticker.typeface = Typeface.createFromFile(newSticker.fontPath)
                            newSticker.textPaint.typeface = newSticker.typeface
                        } else {
                            newSticker.typeface = Typeface.defaultFromStyle(0)
                            newSticker.textPaint.typeface = newSticker.typeface
                        }
                    } else {
                        newSticker.typeface = Typeface.defaultFromStyle(0)
                        newSticker.textPaint.typeface = newSticker.typeface
                    }
                    newSticker.textColor = sticker.textColor
                    // parseColor throws IllegalArgumentException if textColor is not a recognised colour
                    // string.
                    newSticker.textPaint.color = Color.parseColor(newSticker.textColor)
                    newSticker.drawable = sticker.drawable
                    val matrixValues = sticker.matrixValues
                    //副本位置偏移
                    if (matrixValues.size > 5) {
                        // Each of entries 2 and 5 grows by 40, so 100 becomes 140; an array of
                        // five or fewer entries keeps its values.
                        matrixValues[2] += 40.0f
                        matrixValues[5] += 40.0f
                    }
                    newSticker.position = sticker.position
                    newSticker.matrixValues = matrixValues
                    //缩小文字直到适应贴纸区域
                    val availableHeight = newSticker.textRect.height()
                    val availableWidth = newSticker.textRect.width()
                    val text = newSticker.text
                    // Empty text, a zero-sized area or a non-positive largest size skips fitting, and
                    // staticLayout is not rebuilt here.
                    if (text != null && text.length > 0 && availableHeight > 0 && availableWidth > 0) {
                        // Fitting starts from the largest size, and the loop below can only lower
                        // it.
                        var targetTextSize = newSticker.maxTextSizePixels
                        if (!(targetTextSize <= 0.0f)) {
                            var textHeight = newSticker.getTextHeightPixels(text, availableWidth, targetTextSize)
                            // Steps down by 2, never below the smallest size; e.g. largest 25 and
                            // smallest 20 tries 23, 21, then 20 and stops.
                            while (textHeight > availableHeight && targetTextSize > newSticker.minTextSizePixels) {
                                targetTextSize = Math.max(targetTextSize - 2.0f, newSticker.minTextSizePixels)
                                // Height is re-measured at each new size before the loop tests
                                // again.
                                textHeight = newSticker.getTextHeightPixels(text, availableWidth, targetTextSize)
                            }
                            // Entered only when even the smallest size still leaves the text
                            // taller than the area.
                            if (targetTextSize == newSticker.minTextSizePixels && textHeight > availableHeight) {
                                // Measuring uses a copy of textPaint, so the copy's own paint
                                // keeps its size here.
                                val paintCopy = TextPaint(newSticker.textPaint)
                                paintCopy.textSize = targetTextSize
                                val staticLayout = StaticLayout(text, paintCopy, availableWidth,
                                    Layout.Alignment.ALIGN_NORMAL, newSticker.lineSpacingMultiplier, 0.0f, false)
                                if (staticLayout.lineCount > 0) {
                                    // getLineForVertical gives the line at availableHeight, and
                                    // minus one is the line before it, so the value is -1 when the
                                    // first line already crosses and the block is skipped.
                                    val lastLine = staticLayout.getLineForVertical(availableHeight) - 1
                                    if (lastLine >= 0) {
                                        staticLayout.getLineStart(lastLine)
                                        staticLayout.getLineEnd(lastLine)
                                        staticLayout.getLineWidth(lastLine)
                                        paintCopy.measureText("…")
                                        newSticker.text = text
                                    }
                                }
                            }
                            // The fitted size must be in textPaint before staticLayout is built, because StaticLayout
                            // measures with the paint it is given.
                            newSticker.textPaint.textSize = targetTextSize
                            // Unlike the measuring layout, this one uses the sticker's alignment
                            // and includePad true, and it is built from newSticker.text.
                            newSticker.staticLayout = StaticLayout(newSticker.text, newSticker.textPaint,
                                newSticker.textRect.width(), newSticker.alignment, newSticker.lineSpacingMultiplier, 0.0f, true)
                        }
                    }
                    // The copy is added with the original's position value, whereas
                    // MediaSelectCallback passes 0 here.
                    addSticker(newSticker, sticker.position)
                } else if (sticker is DrawableSticker) { //图片贴纸
                    // Gets the same 40 px offset as text copies. The position is passed both to the copy and to addSticker.
                    var newSticker = DrawableSticker(sticker.drawable)
                    // The horizontal flip is copied through its setter, and the vertical flip is
                    // copied below by property.
                    newSticker.setFlippedHorizontally(sticker.flippedHorizontally)
                    val matrixValues = sticker.matrixValues
                    //副本位置偏移
                    if (matrixValues.size > 5) {
                        matrixValues[2] += 40.0f
                        matrixValues[5] += 40.0f
                    }
                    newSticker.position = sticker.position
                    // imagePath is carried over, as MediaSelectCallback sets it on new image
                    // stickers.
                    newSticker.imagePath = sticker.imagePath
                    newSticker.matrixValues = matrixValues
                    newSticker.flippedVertically = sticker.flippedVertically
                    addSticker(newSticker, sticker.position)
                }
            }
        }
    }
}
