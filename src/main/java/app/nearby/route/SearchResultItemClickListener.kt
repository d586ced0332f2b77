/*
 * Handles child-view taps in NbActivity's search result list and picks the action by the tapped
 * view id. The copy view puts the item's address on the clipboard, and the row container opens
 * NeeRoActivity with the item as the route end point. Taps on any other child view do nothing.
 */
package app.nearby.route

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.ui.near.NbActivity
import com.elmebex.gbdtdh.ui.near.NeeRoActivity
import com.tencent.lbssearch.`object`.result.SearchResultObject
import app.permission.ClipboardHelper

/**
 * 搜索结果项点击监听器
 */
class SearchResultItemClickListener(
    private val activity: NbActivity
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter's items must be SearchResultData; any other type makes this cast throw a
        // ClassCastException.
        val data = adapter.data[position] as SearchResultObject.SearchResultData

        if (view.id == R.id.tv_copy) {
            // 复制地址
            val address = data.address
            ClipboardHelper.copy(activity, address)
        } else if (view.id == R.id.rl_container) {
            // 跳转到导航页面
            val intent = Intent(activity, NeeRoActivity::class.java)
            // The title travels under the key endPlace, alongside the end coordinates and the
            // address.
            intent.putExtra("endPlace", data.title)
            intent.putExtra("endLatitude", data.latLng.latitude)
            intent.putExtra("endLongitude", data.latLng.longitude)
            intent.putExtra("endAddress", data.address)
            activity.startActivity(intent)
        }
    }
}
