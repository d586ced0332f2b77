/*
 * Click handler that starts NoteEditActivity for one note, passing the note in the intent under
 * the "noteItem" extra key.
 */
package app.sticker

import android.content.Intent
import android.view.View
import com.zalledex.ssbqjlb.bean.NoteItem
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 便签按钮点击监听器
 * 功能：打开对应便签的编辑界面
 */
class NoteEditClickListener(
    private val item: MultiItemEntity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = v.context
        val intent = Intent(context, NoteEditActivity::class.java)
        // The cast requires the item to be a NoteItem at runtime.
        intent.putExtra("noteItem", item as NoteItem)
        context.startActivity(intent)
    }
}
