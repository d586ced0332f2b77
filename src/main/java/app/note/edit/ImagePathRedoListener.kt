/*
 * Moves the newest undone stroke of imagePathDrawView back onto its strokes, redraws the view and
 * reports undo as possible.
 */
package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class ImagePathRedoListener(val activity: NoteEditActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.imagePathDrawView.run {
            if (redoStrokes.isNotEmpty()) {
                strokes.add(redoStrokes.last())
                redoStrokes.removeLast()
                invalidate()
                canUndo?.invoke(true)
                // Redo is reported off as soon as this move empties the redo list.
                if (redoStrokes.isEmpty()) {
                    canRecover?.invoke(false)
                }
            } else {
                canRecover?.invoke(false)
            }
        }
    }
}
