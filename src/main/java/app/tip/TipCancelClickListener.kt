/*
 * Leaves the edit state of the tip list: it clears the adapter's showCompleted and redraws, shows
 * the set button, hides cancel and deselects the edit button.
 */
package app.tip

import android.view.View
import com.zalledex.ssbqjlb.ui.fragment.TipFragment

class TipCancelClickListener(private val fragment: TipFragment): View.OnClickListener {
    override fun onClick(view: View) {
        fragment.todoAdapter?.showCompleted = false
        fragment.todoAdapter?.notifyDataSetChanged()
        fragment.mViewDataBinding.run {
            btnSet.visibility = View.VISIBLE
            tvCancel.visibility = View.GONE
            editButton.isSelected = false
        }
    }
}
