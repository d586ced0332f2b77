package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.home.SearchPlaceActivity
import f.a.a.v.d_2

class SearchButtonClickListener(val activity: SearchPlaceActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val query = activity.binding.searchEdit.text.toString()
        // Empty queries are refused with a message, but whitespace-only text still goes through.
        if (query.isEmpty()) {
            d_2.j0(activity, "请输入搜索内容")
            return
        }
        activity.searchPlaces(query)
    }
}
