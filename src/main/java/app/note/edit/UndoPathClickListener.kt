package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

class UndoPathClickListener(private val activity: NoteEditActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val view = activity.mViewDataBinding.imagePathDrawView
        // Moves the newest path to the redo list and enables redo. Undo is reported off once no
        // paths remain.
        if (!view.paths.isEmpty()) {
            view.redoPaths.add(view.paths.last())
            view.paths.removeAt(view.paths.size - 1)
            view.invalidate()
            view.onRedoChanged?.invoke(true)
            if (view.paths.isEmpty()) {
                view.onUndoChanged?.invoke(false)
            }
        } else {
            view.onUndoChanged?.invoke(false)
        }
    }
}
