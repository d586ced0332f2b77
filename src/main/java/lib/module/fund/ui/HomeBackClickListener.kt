/*
 * A click handler that finishes the given fee home activity on any tap.
 */
package lib.module.fund.ui

import android.view.View
import com.galrozo.gsfyg1sdk.ui.Gsfyg1HomeActivity

/**
 * Closes the fee home screen.
 */
class HomeBackClickListener(private val activity: Gsfyg1HomeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
