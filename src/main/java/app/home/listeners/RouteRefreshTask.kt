/*
 * Runnable that reruns the activity's route search each time it is executed, e.g. when posted.
 */
package app.home.listeners

import com.elmebex.gbdtdh.ui.home.RouteActivity

class RouteRefreshTask(val activity: RouteActivity) : Runnable {
    override fun run() {
        activity.searchRoute()
    }
}
