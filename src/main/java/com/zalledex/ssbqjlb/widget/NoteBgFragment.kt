/*
 * Shows one page of background choices as a three-column grid. onViewCreated reads the BgItem list
 * passed under "dataList" in the arguments and binds each item into a centre-cropped, rounded
 * thumbnail with Glide. A click on a thumbnail goes to BgItemClickListener with that item.
 */
package com.zalledex.ssbqjlb.widget

import android.annotation.SuppressLint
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
import app.note.sticker.BgItemClickListener
import app.store.types.NoteColorMap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.bean.BgItem
import lib.tools.base.utils.DensityUtils

class NoteBgFragment : Fragment() {

    /**
     * Null until onViewCreated, and stays null when the arguments are missing or hold no list
     * under that key.
     */
    private var bgItems: ArrayList<BgItem>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is the RecyclerView itself, which onViewCreated relies on when it casts
        // view.
        return RecyclerView(inflater.context).apply {
            this.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
                .apply {
                    // Leaves a 10dp gap on both sides of the grid.
                    this.marginStart = DensityUtils.dp2px(10f)
                    this.marginEnd = DensityUtils.dp2px(10f)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one NoteBgSelectView puts in the bundle.
        bgItems = arguments?.getParcelableArrayList<BgItem>("dataList")
        val recyclerView = view as RecyclerView
        recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3)
        val adapter = object :
            BaseQuickAdapter<Any, BaseViewHolder>(R.layout.sticker_sdk_adapter_note_bg) {

            @SuppressLint("CheckResult")
            override fun convert(holder: BaseViewHolder, item: Any) {
                item as BgItem
                val ivImg = holder.getView<ImageView>(R.id.ivImg)
                // An item with no extra, or an empty one, loads name as the image source.
                // Otherwise extra is a key into NoteColorMap.colorByKey, and an unknown key loads
                // nothing.
                if (item.extra == null || item.extra!!.isEmpty()) {
                    Glide.with(context).load(item.name)
                        .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(8f)))
                        .into(ivImg)
                } else {
                    NoteColorMap.colorByKey[item.extra!!]?.let {
                        Glide.with(context).load(it)
                            .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(8f)))
                            .into(ivImg)
                    }
                }
                ivImg.setOnClickListener(BgItemClickListener(item))
            }
        }
        adapter.setList(bgItems)
        recyclerView.adapter = adapter
    }

}
