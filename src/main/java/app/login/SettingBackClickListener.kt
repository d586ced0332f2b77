/*
 * A click finishes the settings activity passed in; the tapped view is ignored.
 */
package app.login

import android.view.View
import com.elmebex.gbdtdh.ui.mine.SettingActivity

/**
 * Closes the settings screen.
 */
class SettingBackClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
