/*
 * On click, requests location permission when neither MainActivity.hasLocation() nor
 * MainActivity.located holds, passing HomeFragmentInitLambda as the follow-up. Otherwise it
 * refreshes the fragment's location state.
 */
package app.home.listeners

import android.view.View
import app.permission.PermissionRequester
import com.elmebex.gbdtdh.ui.MainActivity
import com.elmebex.gbdtdh.ui.home.HomeFragment

class HomeLocationClickListener(val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!MainActivity.hasLocation() && !MainActivity.located) {
            PermissionRequester.requestLocationPermission(fragment.requireContext(), HomeFragmentInitLambda(fragment))
        } else {
            fragment.refreshLocationState()
        }
    }
}
