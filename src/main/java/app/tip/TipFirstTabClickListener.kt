/*
 * Marks the first tab selected and the second unselected, then refreshes the list with false; the
 * second-tab listener does the reverse, passing true.
 */
package app.tip

import android.view.View
import com.zalledex.ssbqjlb.ui.fragment.TipFragment

class TipFirstTabClickListener(private val fragment: TipFragment): View.OnClickListener {
    override fun onClick(view: View) {
        fragment.mViewDataBinding.run {
            layout1.isSelected = true
            layout2.isSelected = false
        }
        fragment.refreshList(false)
    }
}
