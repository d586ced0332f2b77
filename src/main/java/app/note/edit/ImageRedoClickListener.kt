package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.databinding.StickerSdkActivityNoteEditBinding
import com.zalledex.ssbqjlb.ui.NoteEditActivity

internal class ImageRedoClickListener(private val activity: NoteEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding: StickerSdkActivityNoteEditBinding = activity.mViewDataBinding
        val strokes = binding.imageLineDrawView
        // Moves the newest undone stroke back onto the strokes list and redraws. Undo is enabled;
        // redo is disabled once the redo list is empty or was already empty.
        if(strokes.redoStrokes.isNotEmpty()) {
            strokes.strokes.add(strokes.redoStrokes.last())
            strokes.redoStrokes.removeAt(strokes.redoStrokes.size - 1)
            strokes.invalidate()
            strokes.canUndo?.invoke(true)
            if(strokes.redoStrokes.isEmpty()) {
                strokes.canRecover?.invoke(false)
            }
        } else {
            strokes.canRecover?.invoke(false)
        }
    }
}
