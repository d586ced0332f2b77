/*
 * Runnable that calls searchRoute on NeeRoActivity to plan the route again.
 */
package app.nearby.route

import com.elmebex.gbdtdh.ui.near.NeeRoActivity

// 重新规划路线
class RouteRefreshRunnable(private val activity: NeeRoActivity) : Runnable {
    override fun run() {
        activity.searchRoute()
    }
}
