/*
 * Binds navigation history entries into rows showing the destination place name and address. Only
 * entries marked favorite show the favorite section and write their date into tvDate. For other
 * entries the section is hidden. That has to be set on every bind, because a reused holder may
 * still show it from a previous favorite.
 */
package com.elmebex.gbdtdh.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.data.storage.NaviEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elmebex.gbdtdh.R

@SuppressLint("SetTextI18n")
class NaviHistoryAdapter(data: MutableList<NaviEntity>) :
    BaseQuickAdapter<NaviEntity, BaseViewHolder>(R.layout.adapter_navi_history, data) {
    override fun convert(holder: BaseViewHolder, item: NaviEntity) {
        val tvDate = holder.itemView.findViewById<TextView>(R.id.tv_adapterNaviHistory_date)
        val llFavorite = holder.itemView.findViewById<LinearLayout>(R.id.ll_adapterNaviHistory_favorite)
        val tvName = holder.itemView.findViewById<TextView>(R.id.tv_1)
        val tvAddress = holder.itemView.findViewById<TextView>(R.id.tv_2)

        if(item.favorite){
            tvDate.text = item.date
            llFavorite.visibility = View.VISIBLE
        }else{
            llFavorite.visibility = View.GONE
        }
        tvName.text = item.endPlaceName
        tvAddress.text = item.endAddress
    }
}
