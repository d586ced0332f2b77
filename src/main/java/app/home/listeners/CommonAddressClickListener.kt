/*
 * Opens CommonAddressActivity with no extras on click. It uses the fragment's routeLauncher rather
 * than startActivity, so the return reaches that launcher's result callback.
 */
package app.home.listeners

import android.content.Intent
import android.view.View
import com.elmebex.gbdtdh.ui.home.CommonAddressActivity
import com.elmebex.gbdtdh.ui.home.HomeFragment

public class CommonAddressClickListener(val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent =
                Intent(fragment.requireContext(), CommonAddressActivity::class.java)
        fragment.routeLauncher.launch(intent)
    }
}
