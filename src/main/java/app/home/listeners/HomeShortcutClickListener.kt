/*
 * Opens place search seeded with the current text of shortcutText, so whatever that view shows
 * becomes the initial query.
 */
package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.home.HomeFragment

class HomeShortcutClickListener(val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.startSearchPlaceActivity(fragment.binding.shortcutText.text.toString())
    }
}
