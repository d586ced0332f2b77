package app.login

import android.view.View
import com.elmebex.gbdtdh.ui.mine.SuggestionActivity

/**
 * Marks the tapped option as the chosen one, in place of the option chosen before.
 */
class SuggestionOptionClickListener(private val activity: SuggestionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.currentView?.isSelected = false
        v?.isSelected = true
        activity.currentView = v
    }
}
