/*
 * Opens place search with the second home shortcut's current label as the query.
 */
package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.home.HomeFragment

class HomeSecondShortcutClickListener(val fragment: HomeFragment) : View.OnClickListener {

    /**
     * The label is read at click time, so later text changes apply.
     */
    override fun onClick(view: View) {
        // Like HomeShortcutClickListener, but reads shortcutText2.
        fragment.startSearchPlaceActivity(fragment.binding.shortcutText2.text.toString())
    }
}
