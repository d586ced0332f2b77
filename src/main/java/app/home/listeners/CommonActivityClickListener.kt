/*
 * Opens CommonActivity when the home view is clicked. It launches through the fragment's
 * routeLauncher, so the return is delivered to that launcher's result callback.
 */
package app.home.listeners

import android.content.Intent
import android.view.View
import com.elmebex.gbdtdh.ui.commom.CommonActivity
import com.elmebex.gbdtdh.ui.home.HomeFragment

public class CommonActivityClickListener(val fragment: HomeFragment) : View.OnClickListener {

        override fun onClick(view: View) {
                val intent =
                                Intent(
                                                fragment.requireContext(),
                                                CommonActivity::class
                                                                .java
                                )
                // Every launch from this listener carries type 2.
                intent.putExtra("type", 2)
                fragment.routeLauncher.launch(intent)
        }
}
