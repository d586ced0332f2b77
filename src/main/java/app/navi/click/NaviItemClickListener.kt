/*
 * Handles a click on a navigation-history row. It finds the entry at the holder's layout position
 * and, if that entry is a NaviEntity, starts NeeRoActivity with it through the fragment's route
 * launcher.
 */
package app.navi.click

import android.content.Intent
import android.view.View
import app.data.storage.NaviEntity
import app.home.listeners.HomeItemClickListener
import com.zalledex.ssbqjlb.base.recyclerviewbase.BaseQuickAdapter
import com.zalledex.ssbqjlb.base.recyclerviewbase.BaseViewHolder
import com.elmebex.gbdtdh.ui.near.NeeRoActivity

open class NaviItemClickListener(
    val adapter: BaseQuickAdapter<NaviEntity, BaseViewHolder>,
    val holder: BaseViewHolder?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens when the adapter has no item click listener.
        adapter.onItemClickListener?.let {
            if (holder != null) {
                // A negative layout position means the holder is not currently laid out, so the
                // click is dropped.
                if (holder.layoutPosition < 0) return
                val position = holder.layoutPosition

                // The registered listener is used only to reach its fragment for the context and
                // launcher, and the cast needs it to be a HomeItemClickListener.
                val fragment = (it as HomeItemClickListener).fragment
                val item: Any? = if (position != -1) adapter.data[position] else null
                val entity = item as? NaviEntity
                // Open the navigation screen for the clicked history entry
                if (entity != null) {
                    val intent = Intent(fragment.requireContext(), NeeRoActivity::class.java)
                    intent.putExtra("naviEntity", entity)
                    fragment.routeLauncher.launch(intent)
                }
            }
        }
    }
}
