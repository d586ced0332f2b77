/*
 * Opens a full-width popup of sticker layer buttons. Its four buttons are wired to top, back, one
 * step down and one step up.
 */
package app.note.edit

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import lib.tools.base.utils.DensityUtils

class ShowLevelPopupClickListener(private val activity: NoteEditActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A new popup and a new set of listeners are built on every click.
        val popupWindow = PopupWindow(activity)
        val popView =
            View.inflate(activity, R.layout.sticker_sdk_pop_sticker_level, null)
        popupWindow.contentView = popView
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(null)
        popupWindow.width = LinearLayout.LayoutParams.MATCH_PARENT
        popView.findViewById<View>(R.id.btnTop).setOnClickListener(
            StickerToTopClickListener(activity)
        )
        popView.findViewById<View>(R.id.btnBottom).setOnClickListener(
            SendToBackClickListener(activity)
        )
        popView.findViewById<View>(R.id.btnDown).setOnClickListener(
            MoveDownClickListener(activity)
        )
        popView.findViewById<View>(R.id.btnUp).setOnClickListener(
            StickerMoveUpListener(activity)
        )

        // The llControl view only supplies the window token. The popup sits at the window bottom,
        // raised by 130 dp converted to pixels.
        popupWindow.showAtLocation(
            activity.mViewDataBinding.llControl, Gravity.BOTTOM, 0,
            DensityUtils.dp2px(130f)
        )
    }
}
