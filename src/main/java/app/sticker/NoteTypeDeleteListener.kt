/*
 * Click handler that asks for confirmation before deleting a note type; NoteTypeDeleteCallback
 * does the removal, and cancelling changes nothing.
 */
package app.sticker

import android.view.View
import com.zalledex.ssbqjlb.ui.home.StickerFragment
import sticker.dialog.ConfirmDialog
import sticker.model.TodoItem

/**
 * 删除按钮点击监听器
 */
class NoteTypeDeleteListener(
    private val noteType: TodoItem,
    private val fragment: StickerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        ConfirmDialog(
            v.context, "", "您确定要删除此便签吗？",
            "取消", false, true, NoteTypeDeleteCallback(noteType, fragment)
        ).show()
    }
}
