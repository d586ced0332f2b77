/*
 * Undo for imagePathDrawView, shaped like the colour view's: the newest stroke goes to
 * redoStrokes, the view redraws, redo is enabled, and undo is switched off when strokes empties.
 */
package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class ImagePathUndoListener(val activity: NoteEditActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.imagePathDrawView.run {
            if (strokes.isNotEmpty()) {
                redoStrokes.add(strokes.last())
                strokes.removeLast()
                invalidate()
                canRecover?.invoke(true)
                if (strokes.isEmpty()) {
                    canUndo?.invoke(false)
                }
            } else {
                canUndo?.invoke(false)
            }
        }
    }
}
