package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.databinding.StickerSdkActivityNoteEditBinding
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class UndoClickListener(private val activity: NoteEditActivity): View.OnClickListener {
    override fun onClick(view: View) {
        val drawView = (activity.binding as StickerSdkActivityNoteEditBinding).imageLineDrawView
        // With nothing to undo, only the undo state is reported as off.
        if (drawView.lineList.isNotEmpty()) {
            // Move the last drawn line onto the redo list
            drawView.removedLineList.add(drawView.lineList.last())
            drawView.lineList.removeAt(drawView.lineList.size - 1)
            drawView.invalidate()
            drawView.redoStateListener?.invoke(true)
            // Example: one line left becomes zero, so redo turns on and undo turns off.
            if (drawView.lineList.isEmpty()) {
                drawView.undoStateListener?.invoke(false)
            }
        } else {
            drawView.undoStateListener?.invoke(false)
        }
    }

}
