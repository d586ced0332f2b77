package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.databinding.StickerSdkActivityNoteEditBinding
import com.zalledex.ssbqjlb.ui.NoteEditActivity

internal class ImageUndoClickListener(private val activity: NoteEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding: StickerSdkActivityNoteEditBinding = activity.mViewDataBinding
        val strokes = binding.imageLineDrawView
        // Moves the last stroke onto the redo list and redraws. Redo is enabled; undo is disabled
        // once no strokes remain or none existed.
        if(strokes.strokes.isNotEmpty()) {
            strokes.redoStrokes.add(strokes.strokes.last())
            strokes.strokes.removeAt(strokes.strokes.size - 1)
            strokes.invalidate()
            strokes.canRecover?.invoke(true)
            if(strokes.strokes.isEmpty()) {
                strokes.canUndo?.invoke(false)
            }
        } else {
            strokes.canUndo?.invoke(false)
        }
    }
}
