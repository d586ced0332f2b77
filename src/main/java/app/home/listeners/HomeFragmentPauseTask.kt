package app.home.listeners

import com.elmebex.gbdtdh.ui.home.HomeFragment

class HomeFragmentPauseTask(val requestId: Int, val fragment: HomeFragment) : Runnable {
    override fun run() {
        // Acts only if the refresh token still matches this task and the fragment is attached, has
        // a view and isn't started.
        if (requestId == fragment.refreshToken && fragment.isAdded && fragment.view != null && !fragment.isStarted) {
            // The flags make onPause and onStop on the map view run at most once.
            if (!fragment.handledSinceShown && fragment.handledSinceResume) {
                fragment.binding.mapView.onPause()
                fragment.handledSinceShown = true
            }
            if (!fragment.handledSinceStart) {
                fragment.binding.mapView.onStop()
                fragment.handledSinceStart = true
            }
        }
    }
}
