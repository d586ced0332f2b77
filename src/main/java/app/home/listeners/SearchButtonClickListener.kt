/*
 * Searches places for the input text on click; an empty field shows a toast instead.
 */
package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.home.SearchPlaceActivity
import lib.util.ToastUtils

class SearchButtonClickListener(val activity: SearchPlaceActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val query = activity.binding.searchInput.text.toString()
        // Only exact emptiness is rejected, so a query made of spaces still searches.
        if (query.isEmpty()) {
            ToastUtils.showToast(activity, "请输入搜索内容")
            return
        }
        activity.searchPlaces(query)
    }
}
