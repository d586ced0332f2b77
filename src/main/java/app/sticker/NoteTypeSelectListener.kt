/*
 * Click handler that makes one note type the adapter's selected type, redraws the type list, then
 * passes the chosen type to onTypeSelected.
 */
package app.sticker

import android.view.View
import com.zalledex.ssbqjlb.ui.home.StickerFragment
import sticker.model.TodoItem

/**
 * 便签类型点击监听器
 * 处理便签类型切换逻辑
 */
class NoteTypeSelectListener(
    private val typeAdapter: StickerFragment.NoteTypeAdapter,
    private val noteType: TodoItem,
    private val fragment: StickerFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        typeAdapter.selectedType = noteType
        fragment.typeAdapter?.notifyDataSetChanged()
        typeAdapter.onTypeSelected(noteType)
    }
}
