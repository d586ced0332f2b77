/*
 * On each click, builds a full-width popup from an inflated layout and gives its three buttons
 * listeners that hold the editor activity. It then shows the popup against the bottom of the
 * control bar.
 */
package app.note.edit

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import lib.tools.base.utils.DensityUtils

class StickerPopupClickListener(private val activity: NoteEditActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // A new PopupWindow is made on every click, and no reference to earlier ones is kept here.
        val menuWindow = PopupWindow(activity)
        val popView = View.inflate(activity, R.layout.sticker_sdk_pop_sticker_angel, null)
        menuWindow.contentView = popView
        menuWindow.isOutsideTouchable = true
        menuWindow.setBackgroundDrawable(null)
        menuWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popView.findViewById<View>(R.id.btn1).setOnClickListener(StickerResetRotationListener(activity))
        popView.findViewById<View>(R.id.btn2).setOnClickListener(StickerRotateListener(activity))
        popView.findViewById<View>(R.id.btn3).setOnClickListener(RotateStickerClickListener(activity))
        // With Gravity.BOTTOM the y offset of 130 dp, converted to pixels, is measured up from the
        // bottom edge.
        menuWindow.showAtLocation(activity.binding.llControl, Gravity.BOTTOM, 0, DensityUtils.dp2px(130f))
    }
}
