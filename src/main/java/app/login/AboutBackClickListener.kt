/*
 * Click listener tied to one AboutUsActivity instance.
 */
package app.login

import android.view.View
import com.elmebex.gbdtdh.ui.mine.AboutUsActivity

/**
 * Closes the about screen.
 */
class AboutBackClickListener(private val activity: AboutUsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // It does nothing except finish the activity.
        activity.finish()
    }
}
