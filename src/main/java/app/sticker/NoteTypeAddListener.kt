/*
 * Click handler that opens NoteDialog with no existing type; the type the dialog hands back is
 * appended to the fragment's type adapter and to NoteStore.noteTypes, which is then saved.
 */
package app.sticker

import android.view.View
import com.zalledex.ssbqjlb.ui.home.StickerFragment
import app.store.types.NoteStore
import sticker.dialog.NoteDialog

/**
 * 添加便签按钮点击监听器
 */
class NoteTypeAddListener(
    private val fragment: StickerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val ctx = v.context

        // 弹窗：新建便签
        NoteDialog(ctx).show(null) {
            // 更新适配器（刷新界面）
            fragment.typeAdapter?.let { adapter ->
                adapter.addData(it)
            }

            // 同步 NoteStore
            NoteStore.noteTypes.add(it)
            NoteStore.saveNoteTypes()
        }
    }
}
