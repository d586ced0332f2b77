/*
 * On click, opens CommonActivity with the type extra set to 1. It launches through the fragment's
 * routeLauncher rather than starting the activity directly.
 */
package app.home.listeners

import android.content.Intent
import android.view.View
import com.elmebex.gbdtdh.ui.commom.CommonActivity
import com.elmebex.gbdtdh.ui.home.HomeFragment

class HomeCommonAddressClickListener(val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent =
            Intent(fragment.requireContext(), CommonActivity::class.java)
        intent.putExtra("type", 1)
        fragment.routeLauncher.launch(intent)
    }
}
