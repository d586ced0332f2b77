package app.note.sticker

import android.graphics.PointF

/**
 * Keeps the PointF it is given, not a copy; color may be null.
 */
class PointInfo(
    var point: PointF,
    var size: Float,
    var color: Int?
)
