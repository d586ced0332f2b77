/*
 * Handles a tap on a route row by recording its index on the activity and the adapter, then
 * drawing that route and zooming to it.
 */
package app.nearby.route

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.recycler.listener.OnItemClickListener
import com.elmebex.gbdtdh.adapter.RouteAdapter
import com.elmebex.gbdtdh.ui.near.NeeRoActivity
import com.tencent.map.navi.data.RouteData

// 选中路线并刷新地图显示
class RouteItemClickListener(
    private val activity: NeeRoActivity,
    private val adapter: RouteAdapter,
    private val routes: List<RouteData>
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.routeIndex = position
        // Uses the constructor's RouteAdapter, not the callback parameter; notifyDataSetChanged
        // rebinds every row against the new selectedPosition.
        this.adapter.selectedPosition = position
        this.adapter.notifyDataSetChanged()
        // The routes list must follow the same order as the adapter rows, because position indexes
        // it directly.
        activity.drawRoute(routes[position])
        activity.zoomToRoute(routes[position])
    }
}
