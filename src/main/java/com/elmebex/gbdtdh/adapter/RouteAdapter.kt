/*
 * Lists candidate routes with their duration in minutes and distance text, and highlights the row
 * at selectedPosition with the active background. Labels come from row position: row 0 reads as
 * recommended, row 1 as plan two, and every later row as plan three.
 */
package com.elmebex.gbdtdh.adapter

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elmebex.gbdtdh.R
import com.tencent.map.navi.data.RouteData

@SuppressLint("SetTextI18n")
class RouteAdapter(data: MutableList<RouteData>) :
    BaseQuickAdapter<RouteData, BaseViewHolder>(R.layout.adapter_route, data) {

    /**
     * Read only while binding, so after changing it the affected rows must be rebound before the
     * highlight moves. Starts on the first route.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: RouteData) {
        val llRoot = holder.itemView.findViewById<LinearLayout>(R.id.ll_adapterRoute_root)
        val tvType = holder.itemView.findViewById<TextView>(R.id.tv_1)
        val tvTime = holder.itemView.findViewById<TextView>(R.id.tv_2)
        val tvDistance = holder.itemView.findViewById<TextView>(R.id.tv_3)

        if (holder.absoluteAdapterPosition == selectedPosition) {
            llRoot.background = ContextCompat.getDrawable(context, R.drawable.bg_route_active)
        } else {
            llRoot.background = ContextCompat.getDrawable(context, R.drawable.bg_route)
        }

        tvType.text = when (holder.absoluteAdapterPosition) {
            0 -> "推荐"
            1 -> "方案二"
            else -> "方案三"
        }

        tvTime.text = "${item.time}分钟"
        tvDistance.text = item.distanceInfo
    }
}
