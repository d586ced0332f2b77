/*
 * A click finishes the feedback activity passed in, whatever view was tapped.
 */
package app.login

import android.view.View
import com.elmebex.gbdtdh.ui.mine.SuggestionActivity

/**
 * Closes the feedback screen.
 */
class SuggestionBackClickListener(private val activity: SuggestionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
