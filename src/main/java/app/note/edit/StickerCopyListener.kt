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
                    val stickerWidth = sticker.m()
                    val stickerHeight = sticker.i()
                    // createBitmap throws IllegalArgumentException if either size is zero or
                    // negative.
                    val bitmap = Bitmap.createBitmap(stickerWidth, stickerHeight, Bitmap.Config.ARGB_8888)
                    val drawable = BitmapDrawable(context.resources, bitmap)
                    Log.e("TAG", "getDrawable=>width:$stickerWidth;width2:${drawable.intrinsicWidth}")
                    Log.e("TAG", "getDrawable=>height:$stickerHeight;height2:${drawable.intrinsicHeight}")
                    var newSticker = TextSticker(context, drawable)
                    newSticker.w = sticker.w
                    var rawTextSize = sticker.q()
                    newSticker.s.textSize = newSticker.p(rawTextSize)
                    newSticker.x = newSticker.s.textSize
                    Log.e("TAG", "$rawTextSize；textSize：${newSticker.p(rawTextSize)}")
                    // y is divided by scaledDensity before going through p; e.g. y = 30 at
                    // scaledDensity 3.0 passes 10.
                    var minTextSize = sticker.y / sticker.p.resources.displayMetrics.scaledDensity
                    newSticker.s.textSize = newSticker.p(minTextSize)
                    newSticker.y = newSticker.s.textSize
                    newSticker.B = sticker.B
                    // An empty path or a missing file falls back to the default typeface, so
                    // createFromFile never gets a path that is not there.
                    if (!TextUtils.isEmpty(newSticker.B)) {
                        if (File(newSticker.B).exists()) {
                            newSticker.A = Typeface.createFromFile(newSticker.B)
                            newSticker.s.typeface = newSticker.A
                        } else {
                            newSticker.A = Typeface.defaultFromStyle(0)
                            newSticker.s.typeface = newSticker.A
                        }
                    } else {
                        newSticker.A = Typeface.defaultFromStyle(0)
                        newSticker.s.typeface = newSticker.A
                    }
                    newSticker.C = sticker.C
                    // parseColor throws IllegalArgumentException if C is not a recognised colour
                    // string.
                    newSticker.s.color = Color.parseColor(newSticker.C)
                    newSticker.o = sticker.o
                    val matrixValues = sticker.a_5
                    //副本位置偏移
                    if (matrixValues.size > 5) {
                        matrixValues[2] += 40.0f
                        matrixValues[5] += 40.0f
                    }
                    newSticker.n = sticker.n
                    newSticker.a_5 = matrixValues
                    //缩小文字直到适应贴纸区域
                    val availableHeight = newSticker.r.height()
                    val availableWidth = newSticker.r.width()
                    val text = newSticker.w
                    // Empty text, a zero-sized area or a non-positive x skips fitting, and u is
                    // not rebuilt here.
                    if (text != null && text.length > 0 && availableHeight > 0 && availableWidth > 0) {
                        var targetTextSize = newSticker.x
                        if (!(targetTextSize <= 0.0f)) {
                            var textHeight = newSticker.r(text, availableWidth, targetTextSize)
                            // Steps down by 2, never below y; e.g. x = 25 and y = 20 tries 23, 21,
                            // then 20 and stops.
                            while (textHeight > availableHeight && targetTextSize > newSticker.y) {
                                targetTextSize = Math.max(targetTextSize - 2.0f, newSticker.y)
                                textHeight = newSticker.r(text, availableWidth, targetTextSize)
                            }
                            if (targetTextSize == newSticker.y && textHeight > availableHeight) {
                                val paintCopy = TextPaint(newSticker.s)
                                paintCopy.textSize = targetTextSize
                                val staticLayout = StaticLayout(text, paintCopy, availableWidth,
                                    Layout.Alignment.ALIGN_NORMAL, newSticker.z, 0.0f, false)
                                if (staticLayout.lineCount > 0) {
                                    val lastLine = staticLayout.getLineForVertical(availableHeight) - 1
                                    if (lastLine >= 0) {
                                        staticLayout.getLineStart(lastLine)
                                        staticLayout.getLineEnd(lastLine)
                                        staticLayout.getLineWidth(lastLine)
                                        paintCopy.measureText("…")
                                        newSticker.w = text
                                    }
                                }
                            }
                            // The fitted size must be in s before u is built, because StaticLayout
                            // measures with the paint it is given.
                            newSticker.s.textSize = targetTextSize
                            newSticker.u = StaticLayout(newSticker.w, newSticker.s, newSticker.r.width(),
                                newSticker.v, newSticker.z, 0.0f, true)
                        }
                    }
                    addSticker(newSticker, sticker.n)
                } else if (sticker is DrawableSticker) { //图片贴纸
                    // Gets the same 40 px offset as text copies. l() is passed both as n and to addSticker.
                    var newSticker = DrawableSticker(sticker.p)
                    newSticker.o(sticker.m)
                    val matrixValues = sticker.a_5
                    //副本位置偏移
                    if (matrixValues.size > 5) {
                        matrixValues[2] += 40.0f
                        matrixValues[5] += 40.0f
                    }
                    newSticker.n = sticker.l()
                    newSticker.l = sticker.l
                    newSticker.a_5 = matrixValues
                    newSticker.h = sticker.h
                    addSticker(newSticker, sticker.l())
                }
            }
        }
    }
}
