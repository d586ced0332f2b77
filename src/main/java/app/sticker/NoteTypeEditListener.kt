/*
 * Click handler that opens NoteDialog for an existing note type, then copies the returned title
 * onto it and its NoteStore entry, saves the types and redraws the type list.
 */
package app.sticker

import android.view.View
import com.zalledex.ssbqjlb.ui.home.StickerFragment
import app.store.types.NoteStore
import sticker.dialog.NoteDialog
import sticker.model.TodoItem

class NoteTypeEditListener(
    private val noteType: TodoItem,
    private val typeAdapter: StickerFragment.NoteTypeAdapter,
    private val fragment: StickerFragment,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val ctx = v.context

        // 编辑弹窗：修改便签类型名称
        NoteDialog(ctx).show(noteType) {
            noteType.title = it.title

            // Header texts change only when the edited type is the selected one; both show the
            // title with the row position in brackets, e.g. "Work(2)" for position 2.
            if (typeAdapter.selectedType == noteType) {
                fragment.mViewDataBinding.titleText.text =
                    "${noteType.title}($position)"

                fragment.mViewDataBinding.subtitleText.text =
                    "${noteType.title}($position)"
            }

            // 同步 NoteStore
            NoteStore.noteTypes.firstOrNull { it.id == noteType.id }
                ?.title = noteType.title
            NoteStore.saveNoteTypes()
            fragment.typeAdapter?.notifyDataSetChanged()
        }
    }
}
