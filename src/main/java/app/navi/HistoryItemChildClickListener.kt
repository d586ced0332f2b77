/*
 * Looks up the entity at the clicked position first, then branches on the clicked child's view id.
 */
package app.navi

import android.content.Intent
import android.view.View
import app.data.storage.NaviEntity
import app.dialog.TipDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.elmebex.gbdtdh.ui.navi.NeedHisActivity
import com.elmebex.gbdtdh.ui.near.NeeRoActivity
import com.hhjz.adlib.R

/**
 * NeedHisActivity 历史记录 RecyclerView 子项点击处理器。
 *
 * 处理两种点击事件：
 *   1. btn_del  → 点击"删除"按钮，弹出该条目的确认对话框（含 naviEntity 数据）
 *   2. ll_content → 点击内容区域，跳转到 NeeRoActivity
 */
class HistoryItemChildClickListener(
    private val activity: NeedHisActivity
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Precondition: every adapter item is a NaviEntity, or this cast throws.
        val naviEntity = adapter.data[position] as NaviEntity

        // The two ids come from different R classes: btn_del from the app's, ll_content from the
        // imported library R. A click on any other id matches neither branch and does nothing.
        if (view.id == com.elmebex.gbdtdh.R.id.btn_del) {
            // 弹出确认对话框，携带当前条目的 naviEntity 数据
            TipDialog(activity).showTip(
                "确定要删除这一天的数据吗",
                DeleteHistoryConfirmListener(activity, naviEntity)
            )
        } else if (view.id == R.id.ll_content) {
            // 跳转到 NeeRoActivity，通过 Intent 传入 naviEntity
            val intent = Intent(activity, NeeRoActivity::class.java)
            // Passing an object extra needs NaviEntity to be Serializable or Parcelable, and the
            // receiving screen must read it under this same key.
            intent.putExtra("naviEntity", naviEntity)
            activity.startActivity(intent)
        }
    }
}
