package app.home.listeners

import android.content.Intent
import android.view.View
import app.data.storage.AddressEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.ui.home.CommonAddressActivity
import com.elmebex.gbdtdh.ui.navi.WhatPlaActivity
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupStatus
import com.lxj.xpopup.impl.BottomListPopupView

/**
 * 常用地址列表项子项点击监听器
 */
class CommonAddressItemClickListener(private val activity: CommonAddressActivity) : f.f.a.a.a.o.b_2 {
    override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 处理常用地址列表项子项点击（定位、更多操作、新增、编辑）
        val item = adapter.data[position] as AddressEntity
        when (view.id) {
            R.id.pos -> {
                // 点击定位图标，打开地址选择页
                val intent = Intent(activity, WhatPlaActivity::class.java)
                intent.putExtra("locationType", 2)
                intent.putExtra("strAddress", item.address)
                activity.startActivity(intent)
            }
            R.id.more -> {
                // 点击更多操作，显示底部菜单
                val popupInfo = PopupInfo()
                popupInfo.e = false
                popupInfo.a = true
                popupInfo.g = activity.lifecycle
                popupInfo.d = false
                popupInfo.f = false
                popupInfo.c = f.n.b.h.g_2.e(activity.context, 15.0f)
                // Rows 0 and 1 cannot be deleted. For example, row 2 gets three actions, while
                // rows 0 and 1 get only copy and edit.
                val actions = if (position > 1) {
                    arrayOf("复制地点", "修改地点", "删除地点")
                } else {
                    arrayOf("复制地点", "修改地点")
                }
                // The row index is captured here because the popup callback's own position is the
                // menu index.
                val menuAction = CommonAddressMenuAction(activity, item, position, adapter)
                val popupView = BottomListPopupView(activity, 0, 0)
                popupView.F = "请选择操作"
                popupView.G = actions
                popupView.H = null
                popupView.J = -1
                popupView.I = menuAction
                popupView.d = popupInfo
                // 仅在宿主 Activity 可用且弹窗未在显示/关闭过程中时显示
                val popupActivity = popupView.activity
                if (popupActivity != null && !popupActivity.isFinishing) {
                    if (popupView.d == null) {
                        throw IllegalArgumentException("popupInfo is null, if your popup object is reused, do not set isDestroyOnDismiss(true) !")
                    }
                    val status = popupView.h
                    if (status != PopupStatus.Showing && status != PopupStatus.Dismissing) {
                        // Marked as showing before the post, so a second tap while the show is
                        // still queued is ignored.
                        popupView.h = PopupStatus.Showing
                        val dialog = popupView.q
                        if (dialog == null || !dialog.isShowing) {
                            // The show is queued on the UI thread to run after this click handler
                            // returns, not inside it.
                            popupActivity.window.decorView.findViewById<View>(android.R.id.content)
                                .post(f.n.b.c.a(popupView))
                        }
                    }
                }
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
