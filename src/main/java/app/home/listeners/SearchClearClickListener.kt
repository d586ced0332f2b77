/*
 * Clears the place-search input field on click; nothing else on the screen is changed here.
 */
package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.home.SearchPlaceActivity

class SearchClearClickListener(val activity: SearchPlaceActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.binding.searchInput.setText("")
    }
}
