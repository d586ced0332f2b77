/*
 * Opens the traffic screen from the home fragment through routeLauncher, so returning from it
 * reaches the same result callback as the other home entries.
 */
package app.home.listeners

import android.content.Intent
import android.view.View
import com.elmebex.gbdtdh.ui.home.HomeFragment
import com.elmebex.gbdtdh.ui.home.TrafficActivity

class TrafficOpenClickListener(val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(fragment.requireContext(), TrafficActivity::class.java)
        fragment.routeLauncher.launch(intent)
    }
}
