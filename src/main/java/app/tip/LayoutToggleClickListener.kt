/*
 * Switches the date list between a two-column grid and a single-column list. It then flips the
 * fragment's vertical flag and passes the new value to the adapter, if one exists, before
 * redrawing every item.
 */
package app.tip

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalledex.ssbqjlb.ui.fragment.DateCreateFragment

class LayoutToggleClickListener(private val fragment: DateCreateFragment): View.OnClickListener {
    override fun onClick(view: View) {
        val binding = fragment.mViewDataBinding
        // The new layout is the opposite of the current flag: when vertical is true, the list
        // changes to the grid.
        if (fragment.vertical) {
            binding.recyclerView.layoutManager = GridLayoutManager(fragment.requireContext(), 2)
        } else {
            binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
        }
        fragment.vertical = !fragment.vertical
        fragment.listAdapter?.let { adapter ->
            adapter.vertical = fragment.vertical
            adapter.notifyDataSetChanged()
        }
    }
}
