package app.tip

import android.view.View
import com.zalledex.ssbqjlb.ui.fragment.TipFragment

class TodoEditModeListener(private val fragment: TipFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = fragment.todoAdapter
        // Enters edit mode. Row taps stop opening the detail dialog, and the selected editButton
        // makes the action button delete instead of add.
        adapter?.showCompleted = true
        adapter?.notifyDataSetChanged()
        val viewDataBinding = fragment.mViewDataBinding
        viewDataBinding.btnSet.visibility = View.GONE
        viewDataBinding.tvCancel.visibility = View.VISIBLE
        viewDataBinding.editButton.isSelected = true
    }
}
