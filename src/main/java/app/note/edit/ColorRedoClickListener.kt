/*
 * Redoes one stroke on the colour line drawing view by moving the newest entry of redoStrokes back
 * onto strokes. After redrawing, it re-enables undo and disables recover once the redo stack is
 * empty. Both callbacks are optional and skipped when unset.
 */
package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.databinding.StickerSdkActivityNoteEditBinding
import com.zalledex.ssbqjlb.ui.NoteEditActivity

internal class ColorRedoClickListener(private val activity: NoteEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding: StickerSdkActivityNoteEditBinding = activity.mViewDataBinding
        val drawView = binding.colorLineDrawView
        // With redoStrokes of size 2, the first click leaves 1 and keeps recover enabled; the
        // second click empties it and reports false.
        if(drawView.redoStrokes.isNotEmpty()) {
            drawView.strokes.add(drawView.redoStrokes.last())
            drawView.redoStrokes.removeAt(drawView.redoStrokes.size - 1)
            drawView.invalidate()
            drawView.canUndo?.invoke(true)
            if(drawView.redoStrokes.isEmpty()) {
                drawView.canRecover?.invoke(false)
            }
        } else {
            // A click with nothing to redo only reports recover as unavailable, which keeps the
            // button state in step with the stacks.
            drawView.canRecover?.invoke(false)
        }
    }
}
