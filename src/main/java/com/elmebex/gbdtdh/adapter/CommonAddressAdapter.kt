/*
 * Binds saved addresses into rows of a common-places list, where a row's position decides its
 * role, not the item's own fields. The last row is always drawn as an add-place entry. Rows 0 and
 * 1 get fixed home and company icons and labels, and every other row shows the item's name. On all
 * rows but the last, the item's address decides whether the address, line and arrow appear or only
 * the add control.
 */
package com.elmebex.gbdtdh.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.data.storage.AddressEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elmebex.gbdtdh.R

@SuppressLint("SetTextI18n")
class CommonAddressAdapter(data: MutableList<AddressEntity>) :
    BaseQuickAdapter<AddressEntity, BaseViewHolder>(R.layout.adapter_common_address, data) {
    override fun convert(holder: BaseViewHolder, item: AddressEntity) {
        val ivAddressIcon = holder.itemView.findViewById<ImageView>(R.id.iv_adapterCA_icon)
        val tvName = holder.itemView.findViewById<TextView>(R.id.tv_1)
        val tvAddress = holder.itemView.findViewById<TextView>(R.id.tv_2)
        val tvAdder = holder.itemView.findViewById<View>(R.id.ll_adapterCA_add)
        val ivLine = holder.itemView.findViewById<View>(R.id.iv_adapterCA_line)
        val ivArrow = holder.itemView.findViewById<View>(R.id.iv_adapterCA_arrow)

        // The last item is the "add place" entry
        if (holder.absoluteAdapterPosition ==data.size - 1) {
            ivAddressIcon.setImageResource(R.drawable.home_ic_add)
            tvName.text = "添加地点"
            tvAddress.visibility = View.GONE
            tvAdder.visibility = View.GONE
            ivLine.visibility = View.GONE
            ivArrow.visibility = View.GONE
        } else {
            when (holder.absoluteAdapterPosition) {
                0 -> {
                    ivAddressIcon.setImageResource(R.drawable.navi_ic_histroy_home)
                    tvName.text = "家"
                }

                1 -> {
                    ivAddressIcon.setImageResource(R.drawable.navi_ic_histroy_company)
                    tvName.text = "公司"
                }

                else -> {
                    ivAddressIcon.setImageResource(R.drawable.home_ic_common_fill)
                    tvName.text = item.name
                }
            }

            // Both branches set all four visibilities because holders are reused across rows. A
            // blank address hides the address views and shows the add control instead.
            if(item.address.isBlank()){
                tvAddress.visibility = View.GONE
                ivLine.visibility = View.GONE
                ivArrow.visibility = View.GONE
                tvAdder.visibility = View.VISIBLE
            }else{
                tvAddress.text = item.address
                tvAddress.visibility = View.VISIBLE
                ivLine.visibility = View.VISIBLE
                ivArrow.visibility = View.VISIBLE
                tvAdder.visibility = View.GONE
            }

        }
    }
}
