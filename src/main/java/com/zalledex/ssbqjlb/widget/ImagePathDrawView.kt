/*
 * Records finger strokes as lists of PointInfo and redraws every stroke by stamping scaled copies
 * of the bitmaps list along its path, cycling through that list. onTouchEvent appends points to
 * currentStroke, which is also the last entry of strokes. It also widens the
 * left/top/rightBound/bottomBound box and reports through canUndo, canRecover and drawFinish. draw
 * walks each stroke and stamps whenever the path walked since the last stamp exceeds the point's
 * size. getMinSizeDrawable grows the box by half a stamp around each point and renders the view
 * into a bitmap cropped to it. setBitmap must be given a non-empty list before any stroke is
 * drawn.
 */
package com.zalledex.ssbqjlb.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.note.sticker.PointInfo
import lib.tools.base.utils.DensityUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ImagePathDrawView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    init {
        // Clears the will-not-draw flag so the framework runs this view's draw, where all stamping
        // happens.
        setWillNotDraw(false)
    }

    /**
     * Resets the bounds to the -1 value that onTouchEvent reads as unset, drops all strokes and
     * the redo list, reports that nothing can be undone or recovered, then redraws the now empty
     * view.
     */
    fun clear() {
        left = -1f
        top = -1f
        rightBound = -1f
        bottomBound = -1f
        currentStroke.clear()
        strokes.clear()
        redoStrokes.clear()
        canUndo?.invoke(false)
        canRecover?.invoke(false)
        this.invalidate()
    }

    companion object {
        val DEFAULT_SIZE = DensityUtils.dp2px(16f).toFloat()
    }

    /**
     * Stamp size in px, copied into every new PointInfo, so changing it affects only points added
     * later.
     */
    var size = DEFAULT_SIZE

    var bitmaps: List<Bitmap>? = null
    /**
     * Reset to 0 at each stroke's first point and advanced at each later stamp, so every stroke
     * starts with the first bitmap.
     */
    private var bitmapIndex = 0

    /**
     * Does not invalidate; the new list is used on the next redraw.
     */
    fun setBitmap(bitmapList: List<Bitmap>) {
        bitmaps = bitmapList
    }

    /**
     * pointInfo.size is the stamp size in px and the spacing. With a size of 48 and
     * points 20 px apart, the first stamp goes at the first point, the next at 60 px walked, then
     * at 120 px.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        strokes.forEach { stroke: MutableList<PointInfo> ->
            // distance walked along the stroke, and where the last bitmap was stamped
            var distance = 0.0
            var lastDrawnDistance = 0.0
            stroke.forEachIndexed { index, pointInfo ->
                if (index == 0) {
                    // The first point of a stroke is always stamped, with the first bitmap,
                    // centred on the point.
                    var bitmap = bitmaps!!.first()
                    bitmap = Bitmap.createScaledBitmap(
                        bitmap,
                        pointInfo.size.toInt(),
                        pointInfo.size.toInt(),
                        true
                    )
                    canvas.drawBitmap(
                        bitmap,
                        pointInfo.point.x - pointInfo.size / 2,
                        pointInfo.point.y - pointInfo.size / 2,
                        null
                    )
                    bitmapIndex = 0
                } else {
                    val prev = stroke[index - 1]
                    // Length of the segment from the previous point; going from (0,0) to (3,4)
                    // adds 5 to distance.
                    val len = Math.hypot(
                        abs(pointInfo.point.x - prev.point.x).toDouble(),
                        abs(pointInfo.point.y - prev.point.y).toDouble()
                    ).toFloat()
                    distance += len
                    // The stamp lands at the point that crosses the threshold, so spacing can
                    // exceed size when points are far apart.
                    if (distance - lastDrawnDistance > pointInfo.size) {
                        bitmapIndex++
                        if (bitmapIndex == bitmaps!!.size) bitmapIndex = 0
                        var bitmap = bitmaps!![bitmapIndex]
                        bitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            pointInfo.size.toInt(),
                            pointInfo.size.toInt(),
                            true
                        )
                        canvas.drawBitmap(
                            bitmap,
                            pointInfo.point.x - pointInfo.size / 2,
                            pointInfo.point.y - pointInfo.size / 2,
                            null
                        )
                        lastDrawnDistance = distance
                    }
                }
            }
        }
    }

    /**
     * Invoked on every ACTION_UP, after the stroke is complete.
     */
    var drawFinish: (() -> Unit)? = null

    /**
     * Receives true on every ACTION_UP and false from clear.
     */
    var canUndo: ((Boolean) -> Unit)? = null

    /**
     * Receives false on every touch event and from clear; this view never passes true.
     */
    var canRecover: ((Boolean) -> Unit)? = null
    /**
     * One inner list per stroke, drawn in order, so later strokes paint over earlier ones.
     */
    val strokes = mutableListOf<MutableList<PointInfo>>()

    /**
     * Cleared on every touch event and by clear.
     */
    val redoStrokes = mutableListOf<MutableList<PointInfo>>()

    /**
     * While a stroke is in progress this is the same list object as the last entry of strokes, so
     * points added here are drawn with that stroke.
     */
    var currentStroke = mutableListOf<PointInfo>()

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }
        // A bound of -1 counts as unset, so the first event after clear seeds all four bounds with
        // its own position.
        if (left == -1f) {
            left = event.x
        }
        if (rightBound == -1f) {
            rightBound = event.x
        }
        if (top == -1f) {
            top = event.y
        }
        if (bottomBound == -1f) {
            bottomBound = event.y
        }

        // These bounds cover raw touch positions only; half the stamp size is added later in
        // getMinSizeDrawable.
        if (event.x < left) {
            left = event.x
        }
        if (event.x > rightBound) {
            rightBound = event.x
        }
        if (event.y < top) {
            top = event.y
        }
        if (event.y > bottomBound) {
            bottomBound = event.y
        }
        // Any touch, including ACTION_UP, discards the redo list and reports nothing to recover.
        redoStrokes.clear()
        canRecover?.invoke(false)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A fresh list for each stroke keeps earlier entries of strokes from growing.
                currentStroke = mutableListOf()
                currentStroke.add(
                    PointInfo(
                        PointF(event.x, event.y),
                        size,
                        null
                    )
                )
                strokes.add(currentStroke)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                currentStroke.add(
                    PointInfo(
                        PointF(event.x, event.y),
                        size,
                        null
                    )
                )
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                canUndo?.invoke(true)
                drawFinish?.invoke()
            }
            else -> {
            }
        }
        // Consumes every non-null event so the view keeps receiving the MOVE and UP events of the
        // gesture.
        return true
    }

    /**
     * Margin kept around the stroke box in the exported bitmap.
     */
    val padding = DensityUtils.dp2px(20f).toFloat()

    var left = -1f

    var top = -1f

    private var rightBound = -1f

    private var bottomBound = -1f

    /**
     * Returns null when there is no stroke area. Otherwise it widens the stored bounds in place by
     * half a stamp around each point, so the box stays widened after the call, and then crops with
     * padding. Example with a padding of 40 px: bounds from (100,50) to (300,200) give a start of
     * (60,10) and a 280 by 230 bitmap, with each side capped at the view size.
     */
    fun getMinSizeDrawable(): Bitmap? {
        var bitmap: Bitmap? = null
        if (strokes.isNotEmpty()) {
            strokes.forEach { path ->
                path.forEach { pointInfo ->
                    val minX = pointInfo.point.x - pointInfo.size / 2f
                    val maxX = pointInfo.point.x + pointInfo.size / 2f
                    val minY = pointInfo.point.y - pointInfo.size / 2f
                    val maxY = pointInfo.point.y + pointInfo.size / 2f
                    if (minX < left) {
                        left = minX
                    }
                    if (maxX > rightBound) {
                        rightBound = maxX
                    }
                    if (minY < top) {
                        top = minY
                    }
                    if (maxY > bottomBound) {
                        bottomBound = maxY
                    }
                }
            }
        }

        if (rightBound - left > 0 && bottomBound - top > 0) {

            // Clamped at 0 so the crop never starts left of or above the view.
            val startX = max(0, (left - padding).toInt())
            val startY = max(0, (top - padding).toInt())
            val w = min(width, (rightBound - left + 2 * padding).toInt())
            val h = min(height, (bottomBound - top + 2 * padding).toInt())

            if (w > 0 && h > 0) {
                val drawable = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                bitmap = drawable
                val canvas = Canvas(drawable)
                // Shifts the drawing so the crop origin lands at the bitmap's top-left corner,
                // then runs the full View draw into it, background included.
                canvas.translate(-startX.toFloat(), -startY.toFloat())
                draw(canvas)
            }
        }
        return bitmap
    }
}
