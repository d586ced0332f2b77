/*
 * Click handler that hides the type list and clears the title's selected state, which
 * StickerTypeToggleListener reads to decide visibility.
 */
package app.sticker

import android.view.View
import com.zalledex.ssbqjlb.ui.home.StickerFragment

/**
 * 隐藏便签类型列表
 */
class StickerHideClickListener(
    private val fragment: StickerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val llType = fragment.mViewDataBinding.llType
        llType.visibility = View.GONE
        fragment.mViewDataBinding.titleText.isSelected = false
    }
}
