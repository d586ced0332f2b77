/*
 * Click handler that shows a confirmation dialog for deleting one note; only confirming, through
 * NoteDeleteCallback with the same fragment and note, removes it.
 */
package app.sticker

import android.view.View
import com.zalledex.ssbqjlb.ui.home.StickerFragment
import com.chad.library.adapter.base.entity.MultiItemEntity
import sticker.dialog.ConfirmDialog

/**
 * 删除按钮点击监听器
 */
class NoteDeleteClickListener(
    private val fragment: StickerFragment,
    private val note: MultiItemEntity
) : View.OnClickListener {

    override fun onClick(v: View) {
        ConfirmDialog(
            v.context, "", "您确定要删除吗？",
            "取消", false, true,
            NoteDeleteCallback(fragment, note)
        ).show()
    }
}
