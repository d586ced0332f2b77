/*
 * Confirmation callback that deletes one note: it removes the note's row from the fragment's note
 * adapter, drops the note from NoteStore's list under its typeId, then runs the store's supplier
 * and saves the map.
 */
package app.sticker

import com.zalledex.ssbqjlb.bean.NoteItem
import com.zalledex.ssbqjlb.ui.home.StickerFragment
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.store.types.NoteStore
import sticker.dialog.ConfirmDialog

class NoteDeleteCallback(
    private val fragment: StickerFragment,
    private val note: MultiItemEntity
) : ConfirmDialog.Callback {

    override fun onConfirm() {
        // 从适配器移除
        fragment.noteAdapter?.let { adapter ->
            adapter.data.indexOf(note).takeIf { it != -1 }?.let {
                // Skipped when indexOf returns -1, so a note absent from the adapter still gets
                // removed from the store.
                adapter.removeAt(it)
            }
        }

        // 从 NoteStore 删除并持久化
        (note as NoteItem).let { item ->
            NoteStore.noteMap[item.typeId]?.remove(item)
        }

        NoteStore.noteSupplier?.invoke()
        NoteStore.saveNoteMap()
    }

    override fun onCancel() {}
}
