/*
 * Click handler that flips the title's selected state and shows the type list only while it is
 * selected, so clicks alternate between open and closed.
 */
package app.sticker

import android.view.View
import com.zalledex.ssbqjlb.ui.home.StickerFragment

/**
 * 显示/隐藏便签类型列表
 */
class StickerTypeToggleListener(
    private val fragment: StickerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.mViewDataBinding.let { binding ->
            binding.titleText.isSelected = !binding.titleText.isSelected
            binding.llType.visibility =
                if (binding.titleText.isSelected) View.VISIBLE else View.GONE
        }

        fragment.typeAdapter?.notifyDataSetChanged()
    }
}
