/*
 * A sticker picker that builds itself the first time it is shown, with a tab column on the left
 * and a sticker grid on the right. It inflates a fixed layout, parses stored "sticker_data" JSON
 * into sticker categories, and fills the tabs with category names. It then fills a four-column
 * grid in which each category contributes a title row followed by its stickers. The tab adapter
 * gets a ScrollToStickerLambda built from this view, and recyclerView and stickerAdapter are
 * public fields of this view.
 */
package com.zalledex.ssbqjlb.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import app.store.types.StickerTypeListToken
import app.note.sticker.ScrollToStickerLambda
import app.note.sticker.StickerItemClickListener
import app.note.sticker.StickerSpanSizeLookup
import sticker.model.TitleItem
import sticker.model.TypedBox
import lib.tools.base.utils.AppUtils
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.bean.StickerItem
import com.zalledex.ssbqjlb.bean.StickerTypeItem
import java.util.Objects

class NoteStickerSelectView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var tabLayout: MyTabLayout? = null
    /**
     * Null until the first visible build.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Stays null if no sticker data was stored, because the build returns before the adapter is
     * created.
     */
    var stickerAdapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>? = null

    init {
        orientation = VERTICAL
        // Makes the view clickable so taps on empty space are consumed here.
        setOnClickListener { }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Only the first change to VISIBLE while childless builds content; later calls return at
        // once.
        if (visibility != View.VISIBLE || childCount != 0) return

        inflate(context, R.layout.sticker_sdk_layout_left_right_list, this)
        tabLayout = findViewById(R.id.tabs)
        recyclerView = findViewById(R.id.list)
        // LinearLayoutManager defaults to vertical, so the tabs form a column.
        tabLayout?.layoutManager = LinearLayoutManager(context)

        val dataJson = AppUtils.readString(context, "sticker_data")
        // Empty stored JSON yields null. Parsed JSON with null data yields an empty list, and
        // requireNonNull throws if parsing itself yields null.
        val stickerTypes: List<StickerTypeItem>? = if (dataJson.isNotEmpty()) {
            Objects.requireNonNull(Gson().fromJson<TypedBox<List<StickerTypeItem>>>(dataJson, StickerTypeListToken().type)).data ?: ArrayList()
        } else {
            null
        }
        // Returning here leaves the inflated layout in place, so childCount is non-zero and later
        // calls do not retry the load.
        if (stickerTypes == null) return

        val tabTitles = ArrayList<String>()
        // Null type names become empty strings, so there is exactly one tab per category.
        stickerTypes.forEach { item -> tabTitles.add(item.typeName ?: "") }
        tabLayout?.apply {
            tabAdapter = MyTabLayoutInitTabAdapter(
                R.layout.sticker_sdk_adapter_tab_left, R.id.tvContent, ScrollToStickerLambda(this@NoteStickerSelectView),
                this
            )
            setAdapter(tabAdapter)
            tabAdapter?.setList(tabTitles)
        }


        recyclerView?.layoutManager = GridLayoutManager(context, 4)//列数
        recyclerView?.apply {
            stickerAdapter = object : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
                init {
                    // Entities are routed by their itemType: 0 uses the sticker layout and 1 uses
                    // the title layout.
                    addItemType(0, R.layout.sticker_sdk_adapter_sticker)
                    addItemType(1, R.layout.sticker_sdk_adapter_sticker_title)
                }

                override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
                    // Entities of any other class bind nothing.
                    when {
                        item is StickerItem -> {
                            val imageView = holder.getView<ImageView>(R.id.ivImg)
                            Glide.with(context)
                                .load(item.stickerName).centerInside()
                                .into(imageView)
                            imageView.setOnClickListener(StickerItemClickListener(item))
                        }
                        item is TitleItem -> {
                            holder.getView<TextView>(R.id.tvTitle).text = item.title
                        }
                    }
                }
            }.also {
                it.setGridSpanSizeLookup(StickerSpanSizeLookup)
                val data = ArrayList<MultiItemEntity>()
                // Example: category A with stickers s1 and s2, and category B with null
                // stickerItems, give [Title A, s1, s2, Title B], four rows in all.
                stickerTypes.forEach { item ->
                    val entry = ArrayList<MultiItemEntity>()
                    entry.add(TitleItem(item.typeName ?: ""))
                    item.stickerItems?.let { stickers -> entry.addAll(stickers) }
                    data.addAll(entry)
                }
                it.setList(data)
                // The adapter is attached only after its span lookup and data are set.
                adapter = it
            }
        }
    }
}
