/*
 * Handles the choice made in the common address bottom menu for one row, mapping the selected
 * option index to copy, edit or delete of the AddressEntity captured at construction.
 */
package app.home.listeners

import app.data.storage.AddressEntity
import app.dialog.TipDialog
import app.permission.ClipboardHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elmebex.gbdtdh.ui.home.CommonAddressActivity
import com.lxj.xpopup.interfaces.OnSelectListener

/**
 * 常用地址页面底部菜单选择处理
 */
class CommonAddressMenuAction(
    private val activity: CommonAddressActivity,
    private val item: AddressEntity,
    private val position: Int,
    private val adapter: BaseQuickAdapter<*, *>
) : OnSelectListener {
    /**
     * The parameter position is the menu option index, while this.position is the list row. Any
     * index other than 0 or 1 is treated as delete, which the two-item menu for rows 0 and 1 never
     * produces.
     */
    override fun onSelect(position: Int, text: String) {
        // 根据选择的菜单项执行不同操作
        when (position) {
            0 -> ClipboardHelper.copy(activity, item.address) // 复制地址
            1 -> activity.showEditDialog(this.position, item) // 编辑地址
            else -> { // 删除操作
                // Deletion waits for confirmation in TipDialog, and CommonAddressDeleteListener
                // receives the adapter and the row position.
                TipDialog(activity).showTip("确定删除吗？", CommonAddressDeleteListener(adapter, this.position, activity))
            }
        }
    }
}
