package app.tip

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalledex.ssbqjlb.ui.fragment.DateCreateFragment

class LayoutToggleClickListener(private val fragment: DateCreateFragment): View.OnClickListener {
    override fun onClick(view: View) {
        val binding = fragment.mViewDataBinding
        // The flag is read before it flips. True switches to a two-column grid and false to a
        // single list.
        if (fragment.loaded) {
            val layoutManager1 = GridLayoutManager(fragment.requireContext(), 2)
            binding.recyclerView.layoutManager = layoutManager1
        } else {
            val layoutManager = LinearLayoutManager(fragment.requireContext())
            binding.recyclerView.layoutManager = layoutManager
        }
        fragment.loaded = !fragment.loaded
        // After the flip, grid mode gives vertical false and list mode gives vertical true.
        val isVertical = fragment.loaded
        fragment.listAdapter?.let { adapter ->
            adapter.vertical = isVertical
            // Every row changes shape, so the whole list is rebound.
            adapter.notifyDataSetChanged()
        }
    }
}
