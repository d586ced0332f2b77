/*
 * Passes a click on a search result row to the adapter's itemClickListener with that row's result,
 * or does nothing without a listener.
 */
package app.search.listener

import android.view.View
import com.elmebex.gbdtdh.adapter.SearchAddressAdapter
import com.tencent.lbssearch.`object`.result.SearchResultObject

class SearchAddressClickListener(
    val adapter: SearchAddressAdapter,
    val bean: SearchResultObject.SearchResultData
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.itemClickListener?.invoke(bean)
    }
}
