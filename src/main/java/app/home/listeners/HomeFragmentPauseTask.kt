package app.home.listeners

import com.elmebex.gbdtdh.ui.home.HomeFragment

class HomeFragmentPauseTask(val position: Int, val fragment: HomeFragment) : Runnable {
    override fun run() {
        // Acts only if the refresh token still matches this task and the fragment is attached, has
        // a view and isn't started.
        if (position == fragment.refreshToken && fragment.isAdded && fragment.view != null && !fragment.isStarted) {
            // The flags make onPause and onStop on p run at most once.
            if (!fragment.isPermissionChecked && fragment.hasLocationCallback) {
                fragment.binding.p.onPause()
                fragment.isPermissionChecked = true
            }
            if (!fragment.isPaused) {
                fragment.binding.p.onStop()
                fragment.isPaused = true
            }
        }
    }
}
