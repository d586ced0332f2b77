/*
 * Confirmation callback that deletes a note type: it removes the type from NoteStore and its notes
 * from the map, saving both, then removes the type's row and selects the type with id "0".
 */
package app.sticker

import com.zalledex.ssbqjlb.ui.home.StickerFragment
import app.store.types.NoteStore
import sticker.dialog.ConfirmDialog
import sticker.model.TodoItem

/**
 * 删除便签类型回调
 */
class NoteTypeDeleteCallback(
    private val noteType: TodoItem,
    private val fragment: StickerFragment
) : ConfirmDialog.Callback {

    override fun onConfirm() {
        NoteStore.noteTypes.remove(noteType)
        NoteStore.saveNoteTypes()

        NoteStore.noteMap.remove(noteType.id)
        // The current id falls back to "0" so it no longer names the removed type.
        NoteStore.curNoteId = "0"
        NoteStore.noteSupplier?.invoke()
        NoteStore.saveNoteMap()

        // 适配器刷新
        fragment.typeAdapter?.let { adapter ->
            adapter.data.indexOf(noteType).takeIf { it != -1 }?.let { adapter.removeAt(it) }
        }
        fragment.typeAdapter?.selectedType = NoteStore.findNoteType("0")
        fragment.typeAdapter?.notifyDataSetChanged()
    }

    override fun onCancel() {}
}
