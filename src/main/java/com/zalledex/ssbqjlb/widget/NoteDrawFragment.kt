/*
 * Shows a two-column grid of pen items passed in under the "dataList" argument, one rounded,
 * center-cropped image per item, and gives each image a click listener built from its item.
 * onCreateView builds a bare RecyclerView with side margins. onViewCreated then reads the
 * arguments, sets the grid layout and an inline adapter, and hands the list to the adapter, whose
 * convert picks each item's image source.
 */
package com.zalledex.ssbqjlb.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.note.sticker.ShopItemClickListener
import sticker.model.BaseItem
import lib.tools.base.utils.DensityUtils
import com.zalledex.ssbqjlb.R

/**
 * 选择画笔Fragment
 */
class NoteDrawFragment : Fragment() {

    /**
     * Read from the arguments in onViewCreated; stays null if no "dataList" argument was set.
     */
    private var dataList: List<BaseItem>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is built in code rather than inflated, so onViewCreated can treat it as the
        // RecyclerView itself.
        val recyclerView = RecyclerView(inflater.context)
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A 13dp inset on both sides keeps the grid off the screen edges.
        layoutParams.marginStart = DensityUtils.dp2px(13f)
        layoutParams.marginEnd = DensityUtils.dp2px(13f)
        recyclerView.layoutParams = layoutParams
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataList = arguments?.getParcelableArrayList("dataList")

        // This cast holds because onCreateView only ever returns a RecyclerView.
        view as RecyclerView
        view.layoutManager = GridLayoutManager(requireContext(), 2)
        val adapter = object : BaseQuickAdapter<BaseItem, BaseViewHolder>(
            R.layout.sticker_sdk_adapter_draw, null
        ) {
            override fun convert(holder: BaseViewHolder, item: BaseItem) {
                val imageView = holder.getView<ImageView>(R.id.ivImg)
                // rank wins over label when both are set; if both are null, no image load starts
                // for this item.
                when {
                    item.rank != null -> {
                        Glide.with(context).load(item.rank)
                            .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(8f)))
                            .into(imageView)
                    }
                    item.label != null -> {
                        Glide.with(context).load(item.label)
                            .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(8f)))
                            .into(imageView)
                    }
                }
                // The listener is attached whichever branch ran, even when no image was loaded.
                imageView.setOnClickListener(ShopItemClickListener(item))
            }
        }
        // dataList has just been read from the arguments, so the adapter gets exactly the list
        // this fragment was created with.
        adapter.setList(dataList)
        view.adapter = adapter

    }

}
