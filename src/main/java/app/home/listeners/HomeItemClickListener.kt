/*
 * Sends a tap on a recent-route row to a new NaviItemClickListener, giving it the row's holder
 * found from the history list.
 */
package app.home.listeners

import android.view.View
import app.data.storage.NaviEntity
import app.navi.click.NaviItemClickListener
import com.elmebex.gbdtdh.ui.home.HomeFragment
import com.zalledex.ssbqjlb.base.recyclerviewbase.BaseQuickAdapter
import com.zalledex.ssbqjlb.base.recyclerviewbase.BaseViewHolder

/**
 * 主页最近路线点击监听器：点击的行交给 NaviItemClickListener 打开路线规划
 */
class HomeItemClickListener(val fragment: HomeFragment) : BaseQuickAdapter.OnItemClickListener {
    /**
     * The cast is unchecked: it assumes that the adapter holds NaviEntity rows.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Walks up from the tapped view to the row holding it. The value is null if no row
        // contains the view or the holder is not a BaseViewHolder.
        val holder = fragment.binding.rvNaviHistory.findContainingViewHolder(view) as? BaseViewHolder
        NaviItemClickListener(adapter as BaseQuickAdapter<NaviEntity, BaseViewHolder>, holder).onClick(view)
    }
}
