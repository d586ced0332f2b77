/*
 * Marks the second tab selected and the first unselected, then calls refreshList(true), mirroring
 * the first-tab listener's false.
 */
package app.tip

import android.view.View
import com.zalledex.ssbqjlb.ui.fragment.TipFragment

class TipSecondTabClickListener(private val fragment: TipFragment): View.OnClickListener {
    override fun onClick(view: View) {
        fragment.mViewDataBinding.run {
            layout1.isSelected = false
            layout2.isSelected = true
        }
        fragment.refreshList(true)
    }
}
