/*
 * Undoes the last stroke of the image-path draw view by moving it onto redoStrokes and redrawing.
 * It then reports that redo is possible.
 */
package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class UndoPathClickListener(private val activity: NoteEditActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val view = activity.mViewDataBinding.imagePathDrawView
        if (!view.strokes.isEmpty()) {
            view.redoStrokes.add(view.strokes.last())
            view.strokes.removeAt(view.strokes.size - 1)
            view.invalidate()
            view.canRecover?.invoke(true)
            // Undo is reported unavailable once the last stroke is gone, or on a click with no
            // strokes at all.
            if (view.strokes.isEmpty()) {
                view.canUndo?.invoke(false)
            }
        } else {
            view.canUndo?.invoke(false)
        }
    }
}
