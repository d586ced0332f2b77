/*
 * Shows the records in dataList in one of two item layouts, chosen through the view type. Both
 * generated bindings expose tvName, tvPrefix, tvDays and tvDate, so one Holder serves both layouts
 * and onBindViewHolder fills them alike.
 */
package com.zalledex.ssbqjlb.countdownday.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalledex.ssbqjlb.countdownday.ModifyActivity
import com.zalledex.ssbqjlb.databinding.StickerSdkHomegriItemBinding
import com.zalledex.ssbqjlb.databinding.StickerSdkHomelinItemBinding
import sticker.model.ItemRecord
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The countdown days as list rows when [vertical], else as grid cells; a tap opens the day's detail.
 */
class HomeListAdapter : RecyclerView.Adapter<HomeListAdapter.Holder>() {
    /**
     * Callers must notify the adapter after changing this list, or RecyclerView won't show the
     * change.
     */
    val dataList: MutableList<ItemRecord> = ArrayList()
    var vertical = true

    class Holder(val root: View, val name: TextView, val prefix: TextView, val days: TextView, val date: TextView) :
        RecyclerView.ViewHolder(root)

    /**
     * Read at call time, so flipping vertical and then notifying makes RecyclerView build holders
     * of the other layout: 0 for rows, 1 for grid cells.
     */
    override fun getItemViewType(position: Int) = if (vertical) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            StickerSdkHomelinItemBinding.inflate(inflater, parent, false).run { Holder(root, tvName, tvPrefix, tvDays, tvDate) }
        } else {
            StickerSdkHomegriItemBinding.inflate(inflater, parent, false).run { Holder(root, tvName, tvPrefix, tvDays, tvDate) }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val record = dataList[position]
        holder.name.text = record.eventName
        // Compared to the millisecond: an eventTime still ahead of now gets the first prefix, and
        // an equal or past one gets the second.
        holder.prefix.text = if (System.currentTimeMillis() < record.eventTime) "还有" else "已经"
        holder.days.text = record.dayCount().toString()
        holder.date.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(record.eventTime))
        holder.root.setOnClickListener {
            // The listener captures this bind's record, so a recycled holder opens the record it
            // now shows; the extras carry the day count and the time along with the record.
            val intent = Intent(it.context, ModifyActivity::class.java)
                .putExtra("daynumber", record.dayCount())
                .putExtra("bean", record)
                .putExtra("time", record.eventTime)
            it.context.startActivity(intent)
        }
    }

    override fun getItemCount() = dataList.size
}
