/*
 * Routes child-view clicks in the common address list to actions on the given activity. The
 * position icon opens WhatPlaActivity for the row's address, and the more icon shows a bottom menu
 * handled by CommonAddressMenuAction. The edit and deleteIcon views both open the activity's edit
 * dialog. Each click first reads the row's AddressEntity from the adapter data at the clicked
 * position.
 */
package app.home.listeners

import android.content.Intent
import android.view.View
import app.data.storage.AddressEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.ui.home.CommonAddressActivity
import com.elmebex.gbdtdh.ui.navi.WhatPlaActivity
import com.lxj.xpopup.impl.BottomListPopupView

/**
 * 常用地址列表项子项点击监听器
 */
class CommonAddressItemClickListener(private val activity: CommonAddressActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 处理常用地址列表项子项点击（定位、更多操作、新增、编辑）
        val item = adapter.data[position] as AddressEntity
        when (view.id) {
            R.id.pos -> {
                // 点击定位图标，打开地址选择页
                val intent = Intent(activity, WhatPlaActivity::class.java)
                // The extra names locationType and strAddress, and the value 2, must match what
                // WhatPlaActivity reads.
                intent.putExtra("locationType", 2)
                intent.putExtra("strAddress", item.address)
                activity.startActivity(intent)
            }
            R.id.more -> {
                // 点击更多操作，显示底部菜单
                // Rows 0 and 1 cannot be deleted. For example, row 2 gets three actions, while
                // rows 0 and 1 get only copy and edit.
                val actions = if (position > 1) {
                    arrayOf("复制地点", "修改地点", "删除地点")
                } else {
                    arrayOf("复制地点", "修改地点")
                }
                // The menu action keeps this row's position, and its option indexes follow the
                // actions array order: 0 copy, 1 edit, 2 delete.
                val menuAction = CommonAddressMenuAction(activity, item, position, adapter)
                BottomListPopupView(activity, 0, 0)
                    .setStringData("请选择操作", actions, null)
                    .setCheckedPosition(-1)
                    .setOnSelectListener(menuAction)
                    .show()
            }
            R.id.deleteIcon -> {
                // id 为 -1 的条目：以空数据打开编辑弹窗（新增地址）
                if (item.id == -1L) {
                    activity.showEditDialog(position, null)
                }
            }
            R.id.edit -> {
                // 点击编辑图标，显示编辑弹窗
                activity.showEditDialog(position, item)
            }
        }
    }
}
