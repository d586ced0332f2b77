/*
 * Turns each touch gesture into one straight line, drawn from where the finger went down to where
 * it is now, and replays every saved line in draw. A gesture's list starts with one point on
 * ACTION_DOWN and holds exactly two after any move, each point carrying the width and colour in
 * force at the time. Every touch event also widens a box (left, top, maxX, maxY), which
 * getMinSizeDrawable uses to crop the lines into a bitmap with padding around them. Touch events
 * and clear report undo and redo availability through the callbacks, and drawFinish fires at the
 * end of each gesture.
 */
package com.zalledex.ssbqjlb.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import app.note.sticker.PointInfo
import lib.tools.base.utils.DensityUtils

class ColorLineDrawView
constructor(
    context: Context,
    attr: AttributeSet?
) : View(context, attr) {

    companion object {
        /**
         * Four dp converted to pixels for the current screen density.
         */
        val DEFAULT_STROKE_WIDTH = DensityUtils.dp2px(4F).toFloat()
    }

    var drawFinish: (() -> Unit)? = null
    // Called with true on every ACTION_UP and with false by clear.
    var canUndo: ((Boolean) -> Unit)? = null
    // Called with false on every touch event and by clear; this class never calls it with true.
    var canRecover: ((Boolean) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // A tap with no move leaves a one-point list here, which draw skips.
    val strokes = mutableListOf<MutableList<PointInfo>>()

    // Width written into each new point; draw overwrites paint.strokeWidth with stored widths and
    // never restores it, so this field keeps the chosen width.
    private var size: Float = DEFAULT_STROKE_WIDTH

    fun setSize(size: Float) {
        paint.strokeWidth = size
        this.size = size
    }

    // This class only ever empties this list; it never adds to it.
    val redoStrokes = mutableListOf<MutableList<PointInfo>>()

    // -1 marks the box as unset; the first touch event after construction or clear seeds all four
    // values.
    var left = -1F
    var top = -1F
    private var maxX = -1F
    private var maxY = -1F


    init {
        paint.style = Paint.Style.STROKE
        paint.color = Color.BLACK
        paint.strokeWidth = DEFAULT_STROKE_WIDTH

        setWillNotDraw(false)

        size = DEFAULT_STROKE_WIDTH
    }

    fun setColor(@ColorInt color: Int) {
        paint.color = color
    }


    fun setDashLine(dashLine: Boolean) {}

    // The dash effect is not stored per stroke, so draw applies whatever effect the paint
    // currently holds to every line.
    fun setDash(dash: Boolean) {
        if (dash) {
            val intervals = floatArrayOf(30f, 10f) // 30: 線段長度 , 10: 空白區域

            // A phase of 0 makes each line begin with a full 30-pixel dash.
            val dashPathEffect = DashPathEffect(intervals, 0f)
            paint.pathEffect = dashPathEffect
        } else {
            paint.pathEffect = null
        }
    }

    private var currentStroke = mutableListOf<PointInfo>()

    // Resets the box to unset, so getMinSizeDrawable returns null until the next touch.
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

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // The chosen colour is put back after the loop, so the next stroke takes it.
        val color = paint.color
        strokes.forEach { stroke ->
            if (stroke.size == 2) {
                // Width and colour are read back from the stored point, so later setSize and
                // setColor calls leave earlier lines unchanged.
                paint.strokeWidth = stroke.last().size
                stroke.last().color?.let { paint.color = it }

                canvas.drawLine(stroke.first().point.x, stroke.first().point.y, stroke.last().point.x, stroke.last().point.y, paint)
            }
        }
        paint.color = color
    }

    // Example with padding 60: left 100, top 50, maxX 300, maxY 150 gives x 40, y -10 clamped to
    // 0, width min(view width, 320) and height min(view height, 220). Returns null before any
    // touch and for a line with no height or no width, such as a tap or a perfectly horizontal
    // line.
    fun getMinSizeDrawable(): Bitmap? {
        if (maxX - left <= 0 || maxY - top <= 0) {
            return null
        }
        val x = Math.max(0, (left - padding).toInt())
        val y = Math.max(0, (top - padding).toInt())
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

        if (left == -1F) left = event.x
        if (maxX == -1F) maxX = event.x
        if (top == -1F) top = event.y
        if (maxY == -1F) maxY = event.y

        if (event.x < left) left = event.x
        if (event.x > maxX) maxX = event.x
        if (event.y < top) top = event.y
        if (event.y > maxY) maxY = event.y

        // Any touch event, not only ACTION_DOWN, empties the redo list.
        redoStrokes.clear()
        canRecover?.invoke(false)

        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            currentStroke = mutableListOf<PointInfo>()
            // The stroke goes into strokes at once, so it is drawn live while the finger moves.
            currentStroke.add(PointInfo(PointF(event.x, event.y), size, paint.color))
            strokes.add(currentStroke)
            invalidate()
        } else if (event.actionMasked == MotionEvent.ACTION_MOVE) {

            // Keep only the start point and the latest point, so the stroke stays a straight line
            if (currentStroke.size > 1) {
                currentStroke.removeAt(currentStroke.size - 1)
            }

            currentStroke.add(PointInfo(PointF(event.x, event.y), size, paint.color))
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
