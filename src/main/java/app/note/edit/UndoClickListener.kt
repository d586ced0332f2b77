/*
 * Undoes the newest stroke by moving it onto the redo list and redrawing. Through the optional
 * canRecover and canUndo callbacks, it then reports whether redo and undo are still possible.
 */
package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class UndoClickListener(private val activity: NoteEditActivity): View.OnClickListener {
    override fun onClick(view: View) {
        val drawView = activity.binding.imageLineDrawView
        if (drawView.strokes.isNotEmpty()) {
            // Move the last drawn line onto the redo list
            drawView.redoStrokes.add(drawView.strokes.last())
            drawView.strokes.removeAt(drawView.strokes.size - 1)
            drawView.invalidate()
            drawView.canRecover?.invoke(true)
            if (drawView.strokes.isEmpty()) {
                drawView.canUndo?.invoke(false)
            }
        } else {
            // With nothing to undo, the click only reports that undo is unavailable.
            drawView.canUndo?.invoke(false)
        }
    }

}
