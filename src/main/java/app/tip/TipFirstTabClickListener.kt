package app.tip

import android.view.View
import com.zalledex.ssbqjlb.databinding.StickerSdkFragment2Binding
import com.zalledex.ssbqjlb.ui.fragment.TipFragment

class TipFirstTabClickListener(private val fragment: TipFragment): View.OnClickListener {
    override fun onClick(view: View) {
        (fragment.mViewDataBinding as StickerSdkFragment2Binding).run {
            layout1.isSelected = true
            layout2.isSelected = false
        }
        // false selects the first tab's list.
        fragment.refreshList(false)
    }
}
