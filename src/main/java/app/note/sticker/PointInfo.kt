package app.note.sticker

import android.graphics.PointF

/**
 * Keeps the PointF it is given, not a copy; scale may be null.
 */
class PointInfo(
    var point: PointF,
    var rotation: Float,
    var scale: Int?
)
