/*
 * Draws each straight-line gesture as a row of copies of one bitmap, scaled so the bitmap's height
 * equals the stroke's width and rotated to the line's direction. Touch handling keeps each stroke
 * as a start point plus the latest point, as in a plain line tool, but records no colour and does
 * not track bounds. updateBounds instead computes the box from the stored points, widened by how
 * far the copies reach, and getMinSizeDrawable calls it before cropping. setBitmap has to be
 * called before any two-point stroke is drawn or exported, because draw and updateBounds
 * dereference the bitmap with !!.
 */
package com.zalledex.ssbqjlb.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.note.sticker.PointInfo
import lib.tools.base.utils.DensityUtils
import kotlin.math.atan2
import kotlin.math.hypot

class ImageLineDrawView
constructor(
    context: Context,
    attr: AttributeSet?
) : View(context, attr) {

    companion object {
        /**
         * Sixteen dp converted to pixels; used as the default stroke width, which becomes the
         * drawn bitmap height.
         */
        val DEFAULT_SIZE = DensityUtils.dp2px(16F).toFloat()
    }

    // The bitmap's width-to-height ratio sets the spacing between copies along a line.
    private var bitmap: Bitmap? = null

    var drawFinish: (() -> Unit)? = null

    // Called with true on every ACTION_UP and with false by clear.
    var canUndo: ((Boolean) -> Unit)? = null
    // Called with false on every touch event and by clear; this class never calls it with true.
    var canRecover: ((Boolean) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val strokes = mutableListOf<MutableList<PointInfo>>()

    // Width written into each new point; draw overwrites paint.strokeWidth and never restores it.
    private var size: Float = DEFAULT_SIZE

    fun setSize(size: Float) {
        this.size = size
        paint.strokeWidth = size
    }

    // This class only ever empties this list; it never adds to it.
    val redoStrokes = mutableListOf<MutableList<PointInfo>>()

    // Set only by clear and updateBounds here; -1 marks the box as unset.
    var left = -1F
    var top = -1F
    private var maxX = -1F
    private var maxY = -1F


    init {
        paint.style = Paint.Style.STROKE
        paint.color = Color.BLACK
        paint.strokeWidth = DEFAULT_SIZE

        setWillNotDraw(false)

        size = DEFAULT_SIZE
    }

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    private var currentStroke = mutableListOf<PointInfo>()

    fun clear() {
        left = -1F
        top = -1F
        maxX = -1F
        maxY = -1F
        currentStroke.clear()
        strokes.clear()
        redoStrokes.clear()
        canUndo?.invoke(false)
        canRecover?.invoke(false)
        invalidate()
    }

    // One Matrix is reused for every copy and reset before each use.
    private val matrix = Matrix()

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        strokes.forEach { stroke ->
            if (stroke.size == 2) {
                paint.strokeWidth = stroke.last().size

                val startX = stroke.first().point.x
                val startY = stroke.first().point.y
                val endX = stroke.last().point.x
                val endY = stroke.last().point.y
                val lineThickness = stroke.last().size


                // 計算直線長度
                val length = hypot(endX - startX, endY - startY)
                // A move that returns exactly to the start point gives length 0 and draws nothing,
                // which also avoids dividing by zero below.
                if (length <= 0) return@forEach

                // 計算縮放比例
                val imageHeight = bitmap!!.height
                // Example: a 100×50 bitmap and width 48 give scale 0.96 and a copy length of 96.
                val scale = lineThickness / imageHeight
                val imageWidth = bitmap!!.width * scale

                // 方向向量（單位化）
                val unitVectorX = (endX - startX) / length
                val unitVectorY = (endY - startY) / length

                // 計算需要貼多少個圖（直線長度 / 圖片寬度）
                val numImages = Math.ceil((length / imageWidth).toDouble()).toInt() + 1

                // Converted to degrees because Matrix.postRotate takes degrees.
                val angle = Math.toDegrees(atan2(endY - startY, endX - startX).toDouble()).toFloat()

                // 繪製多個圖，沿著直線延伸
                for (i in 0 until numImages) {
                    val offset = i * imageWidth
                    val posX = startX + unitVectorX * offset
                    val posY = startY + unitVectorY * offset

                    // A copy is kept while its centre is no more than half a copy past the end;
                    // with length 300 and copy length 96 the limit is 348, so offset 384 stops the
                    // loop.
                    if (offset > length + imageWidth / 2) break

                    // Post operations apply in call order, so the bitmap is centred on the origin,
                    // scaled and rotated about its own centre, and only then moved onto the line.
                    matrix.reset()
                    // 設定縮放
                    matrix.postTranslate(-bitmap!!.width / 2f, -bitmap!!.height / 2f) // 置中圖片
                    matrix.postScale(scale, scale) // 縮放
                    matrix.postRotate(angle) // 旋轉
                    matrix.postTranslate(posX, posY) // 移動位置

                    // 繪製圖片
                    canvas.drawBitmap(bitmap!!, matrix, paint)
                }

            }
        }
    }

    // Example: a 100×50 bitmap and width 48 give reach 48 × 2.5 = 120 on every side of the
    // outermost points. An empty stroke list leaves the box unchanged, which is still unset after
    // clear, so export returns null.
    fun updateBounds() {
        if (strokes.isEmpty()) return
        // Bounds come from the stored points, grown by how far copies reach past them: the last
        // centre lies up to half a copy past the end, and a copy reaches half its length and half
        // the thickness around its centre.
        val reach = strokes.maxOf { it.last().size * (bitmap!!.width.toFloat() / bitmap!!.height + 0.5f) }
        // Includes one-point strokes from taps, even though draw skips them.
        left = strokes.flatMap { it }.minOf { it.point.x } - reach
        maxX = strokes.flatMap { it }.maxOf { it.point.x } + reach
        top = strokes.flatMap { it }.minOf { it.point.y } - reach
        maxY = strokes.flatMap { it }.maxOf { it.point.y } + reach
    }

    fun getMinSizeDrawable(): Bitmap? {

        // Needed before cropping, since touch handling here never updates the box.
        updateBounds()

        if (maxX - left <= 0 || maxY - top <= 0) {
            return null
        }
        val x = Math.max(0, (left - padding).toInt())
        val y = Math.max(0, (top - padding).toInt())
        // The crop is also limited by the view size, so copies reaching past the view edge are cut
        // off.
        val width = Math.min(width, (maxX - left + padding * 2).toInt())
        val height = Math.min(height, (maxY - top + padding * 2).toInt())
        if (width <= 0 || height <= 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Shifting the canvas puts the crop corner at the bitmap origin, so draw can use view
        // coordinates unchanged.
        canvas.translate(-x.toFloat(), -y.toFloat())
        draw(canvas)
        return bitmap
    }

    val padding = DensityUtils.dp2px(20F).toFloat()

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onTouchEvent(event)

        // Any touch event, not only ACTION_DOWN, empties the redo list.
        redoStrokes.clear()
        canRecover?.invoke(false)

        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            currentStroke = mutableListOf()
            // No redraw is needed here, because a one-point stroke draws nothing; the colour is
            // null because bitmap copies use no stroke colour.
            currentStroke.add(PointInfo(PointF(event.x, event.y), size, null))
            strokes.add(currentStroke)
        } else if (event.actionMasked == MotionEvent.ACTION_MOVE) {

            // Keep only the start point and the latest point, so the stroke stays a straight line
            if (currentStroke.size > 1) {
                currentStroke.removeAt(currentStroke.size - 1)
            }

            currentStroke.add(PointInfo(PointF(event.x, event.y), size, null))
            invalidate()
        } else if (event.actionMasked == MotionEvent.ACTION_UP) {
            canUndo?.invoke(true)
            drawFinish?.invoke()
        }
        // Returning true for every event keeps the move and up events of the gesture coming to
        // this view.
        return true
    }
}
