/*
 * Supplies a callback that, given a container layout, asks the shared ad manager to load a feed ad
 * into it for the tip fragment's activity.
 */
package app.tip

import android.widget.FrameLayout
import com.zalledex.ssbqjlb.ui.fragment.TipFragment
import app.store.types.AdManager

class InfoFlowAdLambda(private val fragment: TipFragment) : (FrameLayout) -> Unit {
    override fun invoke(layout: FrameLayout) {
        AdManager.getInstance().loadFeedAd(
            fragment.requireActivity(),
            layout,
            2,
            "待办信息流",
            null
        )
    }

}
