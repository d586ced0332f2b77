package app.note.edit

import android.view.View
import com.zalledex.ssbqjlb.ui.NoteEditActivity

/**
 * Click handler that delegates entirely to the sticker view's bringStickerToTop.
 */
class StickerToTopClickListener(private val activity: NoteEditActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.mViewDataBinding.stickerView.bringStickerToTop()
    }
}
