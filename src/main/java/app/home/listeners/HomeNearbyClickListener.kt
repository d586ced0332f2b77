/*
 * On click, opens NbActivity with a fixed string in its name extra. It launches through the
 * fragment's routeLauncher rather than directly from the context.
 */
package app.home.listeners

import android.content.Intent
import android.view.View
import com.elmebex.gbdtdh.ui.home.HomeFragment
import com.elmebex.gbdtdh.ui.near.NbActivity

class HomeNearbyClickListener(val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(fragment.requireContext(), NbActivity::class.java).apply {
            putExtra("name", "便利商超")
        }
        fragment.routeLauncher.launch(intent)
    }
}
