package lib.module.fund.ui

import android.view.View
import com.galrozo.gsfyg1sdk.ui.Gsfyg1FeeFragment

/**
 * A tap on the text bar takes the fee page back to its first state.
 */
class FeeTextBarClickListener(private val fragment: Gsfyg1FeeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.mViewModel.state.value = Gsfyg1FeeFragment.INITIAL_STATE
    }
}
