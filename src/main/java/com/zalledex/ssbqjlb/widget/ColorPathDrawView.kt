/*
 * Records freehand strokes, storing every touch point of a gesture with the width and colour in
 * force when it arrived, and draws each stroke as one connected path. ACTION_DOWN starts a new
 * point list in strokes, and each ACTION_MOVE appends the event's current point. Every touch event
 * also widens a box (left, top, maxX, maxY), which getMinSizeDrawable uses to crop the strokes
 * into a bitmap with padding around them. The chosen width is held only in paint.strokeWidth,
 * which is why draw restores it after replaying stored widths. Touch events and clear report undo
 * and redo availability through the callbacks.
 */
package com.zalledex.ssbqjlb.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import app.note.sticker.PointInfo
import lib.tools.base.utils.DensityUtils

class ColorPathDrawView
constructor(
    context: Context,
    attr: AttributeSet?
) : View(context, attr) {

    companion object {
        val DEFAULT_STROKE_WIDTH = DensityUtils.dp2px(4F).toFloat()
    }

    var drawFinish: (() -> Unit)? = null
    var canUndo: ((Boolean) -> Unit)? = null
    var canRecover: ((Boolean) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val strokes = mutableListOf<MutableList<PointInfo>>()

    // One Path is reused for all strokes and reset before each stroke is rebuilt.
    private val path = Path()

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
    }

    fun setColor(@ColorInt color: Int) {
        paint.color = color
    }


    // Affects only points added later, since each stored point keeps its own width.
    fun setSize(size: Float) {
        paint.strokeWidth = size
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

        // The chosen colour and width are put back after the loop, so the next stroke takes them.
        val color = paint.color
        val width = paint.strokeWidth
        strokes.forEach { stroke ->
            path.reset()

            // Points A, B, C become moveTo A, lineTo B, lineTo C, one open polyline.
            stroke.forEachIndexed { index, pointInfo ->
                if (index == 0) {
                    path.moveTo(pointInfo.point.x, pointInfo.point.y)
                } else {
                    path.lineTo(pointInfo.point.x, pointInfo.point.y)
                }

                // The whole path is drawn with its last point's width. A null color keeps whatever
                // color the paint already holds.
                paint.strokeWidth = pointInfo.size
                pointInfo.color?.let {
                    paint.color = it
                }
            }

            // A one-point stroke is only a moveTo, so the path has no segment to draw.
            canvas.drawPath(path, paint)
        }
        paint.color = color
        paint.strokeWidth = width
    }

    // The box holds raw touch points, so stroke thickness past them is covered only as far as
    // padding reaches. Returns null when the points have no width or no height, such as a single
    // tap or a perfectly straight horizontal or vertical stroke.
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
            currentStroke.add(PointInfo(PointF(event.x, event.y), paint.strokeWidth, paint.color))
            strokes.add(currentStroke)
            invalidate()
        } else if (event.actionMasked == MotionEvent.ACTION_MOVE) {

            // Only the event's current position is taken; the historical points batched into one
            // move event are not added.
            currentStroke.add(PointInfo(PointF(event.x, event.y), paint.strokeWidth, paint.color))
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
