/*
 * Selects a route from the list. It records the index on both the activity and the adapter,
 * redraws the list, and then draws that route and fits the camera to it.
 */
package app.home.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elmebex.gbdtdh.adapter.RouteAdapter
import com.elmebex.gbdtdh.ui.home.RouteActivity
import com.tencent.map.navi.data.RouteData
import app.recycler.listener.OnItemClickListener

class RouteItemClickListener(
        val activity: RouteActivity,
        val adapter: RouteAdapter,
        val routes: List<RouteData>
) : OnItemClickListener {

    override fun onItemClick(
            baseQuickAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
    ) {
        activity.selectedRouteIndex = position
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()

        // routes must match the adapter's rows in the same order; otherwise position picks the
        // wrong route or throws.
        activity.drawRoute(routes[position])
        activity.fitCameraToRoute(routes[position])
    }
}
