package app.home.listeners

import com.elmebex.gbdtdh.ui.home.HomeFragment

class MapPauseTask(val requestId: Int, val fragment: HomeFragment) :
        Runnable {

    override fun run() {
        // Only acts if no newer request was posted since this one
        if (requestId == fragment.refreshToken && fragment.isAdded && fragment.view != null && !fragment.isPageResumed && !fragment.handledSinceShown) {
            fragment.binding.mapView.onPause()
            fragment.handledSinceShown = true
        }
    }
}
