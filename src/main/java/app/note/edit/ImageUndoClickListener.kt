/*
 * Undoes the newest stroke on the image line drawing view, pushing it onto that view's
 * redoStrokes. Undo is disabled when strokes runs out, and recover is enabled after any successful
 * undo.
 */
package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.databinding.StickerSdkActivityNoteEditBinding
import com.zalledex.ssbqjlb.ui.NoteEditActivity

internal class ImageUndoClickListener(private val activity: NoteEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding: StickerSdkActivityNoteEditBinding = activity.mViewDataBinding
        val drawView = binding.imageLineDrawView
        // For example, one stroke left becomes zero, so recover turns on and undo turns off in the
        // same click.
        if(drawView.strokes.isNotEmpty()) {
            drawView.redoStrokes.add(drawView.strokes.last())
            drawView.strokes.removeAt(drawView.strokes.size - 1)
            drawView.invalidate()
            drawView.canRecover?.invoke(true)
            if(drawView.strokes.isEmpty()) {
                drawView.canUndo?.invoke(false)
            }
        } else {
            drawView.canUndo?.invoke(false)
        }
    }
}
