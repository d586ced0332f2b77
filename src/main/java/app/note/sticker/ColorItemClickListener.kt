/*
 * Handles taps in the color list: when the view has a color listener, it gives haptic feedback and
 * applies the tapped color string to the editor's stored text color and its edit field.
 */
package app.note.sticker

import android.graphics.Color
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import app.note.edit.NoteColorListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import com.zalledex.ssbqjlb.widget.ColorRecyclerView

class ColorItemClickListener(val colorView: ColorRecyclerView) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        Log.d("TextColorRecyclerView::", "setOnItemClickListener: $position")
        var colorListener = colorView.colorListener
        // With no listener, a tap does nothing, not even haptic feedback.
        if (colorListener != null) {
            view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            // position indexes colors directly, so adapter positions must match that list.
            val color = colorView.colors[position]
            val activity: NoteEditActivity = (colorListener as NoteColorListener).activity
            activity.textColor = color
            // parseColor throws on a string it cannot read.
            activity.binding.edit.setTextColor(Color.parseColor(color))
        }
    }
}
