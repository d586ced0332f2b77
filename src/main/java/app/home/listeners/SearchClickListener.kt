/*
 * Reads the current text of the home search box and passes it to startSearchPlaceActivity; an
 * empty box passes an empty string.
 */
package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.home.HomeFragment

/**
 * 主页搜索点击监听器
 */
class SearchClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 获取输入关键词，启动搜索Activity
        val searchKey = fragment.binding.edtSrc.text.toString()
        fragment.startSearchPlaceActivity(searchKey)
    }
}
