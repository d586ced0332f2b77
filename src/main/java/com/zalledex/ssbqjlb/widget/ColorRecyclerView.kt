/*
 * Lays itself out as a horizontal, non-reversed strip and fills it in init with one cell per entry
 * of colors. Each cell's vColor view is painted with the parsed colour. Taps go to a
 * ColorItemClickListener built with this view, and the listener later handed to
 * setOnItemClickListener stays reachable through colorListener, which is null until then.
 */
package com.zalledex.ssbqjlb.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.note.sticker.ColorItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalledex.ssbqjlb.R

/**
 * A row of text colour swatches. A tap hands the colour to the listener set by setOnItemClickListener.
 */
class ColorRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /** Marks the listener that gets the picked colour (ColorItemClickListener reads it). */
    interface OnColorItemClickListener

    /**
     * Ten colours in #rrggbb form. Color.parseColor in convert throws IllegalArgumentException for
     * a string it cannot parse, so any new entry must keep this form.
     */
    val colors: List<String> = listOf(
        "#1f1f1f", "#ffffff", "#e53935", "#fb8c00", "#fdd835",
        "#43a047", "#1e88e5", "#8e24aa", "#6d4c41", "#9e9e9e"
    )

    var colorListener: OnColorItemClickListener? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // toMutableList gives the adapter its own copy, so changes to the adapter's data never
        // alter colors.
        adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.sticker_sdk_adapter_color, colors.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.getView<View>(R.id.vColor).setBackgroundColor(Color.parseColor(item))
            }
        }.apply { setOnItemClickListener(ColorItemClickListener(this@ColorRecyclerView)) }
    }

    fun setOnItemClickListener(listener: OnColorItemClickListener) {
        colorListener = listener
    }
}
