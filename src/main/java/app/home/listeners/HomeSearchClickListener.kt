/*
 * Opens place search seeded with the current text of searchText, which may be an empty string.
 */
package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.home.HomeFragment

class HomeSearchClickListener(val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.startSearchPlaceActivity(fragment.binding.searchText.text.toString())
    }
}
