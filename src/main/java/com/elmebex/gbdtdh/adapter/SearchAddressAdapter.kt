/*
 * Binds search results into data-binding rows that show title and address. Each row gets a
 * SearchAddressClickListener built from this adapter and that row's result.
 */
package com.elmebex.gbdtdh.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.search.listener.SearchAddressClickListener
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.databinding.AdapterSearchBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.tencent.lbssearch.`object`.result.SearchResultObject
import java.util.ArrayList

class SearchAddressAdapter(
    val context: Context,
    list:ArrayList<SearchResultObject.SearchResultData>
) :
    BaseRecycleAdapter<Any>(context,list) {

    /**
     * Null until a caller sets it. No code in this class invokes it.
     */
    var itemClickListener: ((SearchResultObject.SearchResultData) -> Unit)? = null

    override fun bindItem(itemBinding: ViewDataBinding, item: Any, position: Int) {
        val binding = itemBinding as AdapterSearchBinding

        // The base adapter holds items as Any, so an item that is not a search result would fail
        // this cast.
        val bean = item as SearchResultObject.SearchResultData
        binding.tvTitle.text = bean.title
        binding.tvAddress.text = bean.address

        binding.layoutItem.setOnClickListener(SearchAddressClickListener(this, bean))
    }

    override fun getLayoutId(viewType: Int) = R.layout.adapter_search
}
