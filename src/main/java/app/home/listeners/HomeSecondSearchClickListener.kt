/*
 * Opens place search seeded with the current text of secondSearchText, which is passed on even
 * when empty.
 */
package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.home.HomeFragment

class HomeSecondSearchClickListener(val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.startSearchPlaceActivity(fragment.binding.secondSearchText.text.toString())
    }
}
