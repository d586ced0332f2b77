/*
 * Shows navigation history rows with only the destination name and address, built on a different
 * BaseQuickAdapter base than the other adapters here.
 */
package com.elmebex.gbdtdh.adapter

import app.data.storage.NaviEntity
import com.elmebex.gbdtdh.R
import com.zalledex.ssbqjlb.base.recyclerviewbase.BaseQuickAdapter
import com.zalledex.ssbqjlb.base.recyclerviewbase.BaseViewHolder

class SimpleNaviHistoryAdapter(data: MutableList<NaviEntity>) : BaseQuickAdapter<NaviEntity, BaseViewHolder>(R.layout.adapter_simple_navi_history,data) {
    /**
     * Alias for the base adapter's data, so assigning it replaces the list the rows are drawn
     * from.
     */
    var historyList: MutableList<NaviEntity>
        get() = data
        set(value) {
            data = value
        }
    /**
     * Starts at -1, which matches no row.
     */
    var selectedPosition = -1



    override fun convert(holder: BaseViewHolder, item: NaviEntity) {
        holder.setText(R.id.name,item.endPlaceName)
        holder.setText(R.id.address,item.endAddress)
    }
}
