/*
 * Launches WebViewActivity from the about screen to show the user agreement.
 */
package app.login

import android.view.View
import com.elmebex.gbdtdh.ui.WebViewActivity
import com.elmebex.gbdtdh.ui.mine.AboutUsActivity

/**
 * Opens the user agreement page (type 0).
 */
class AboutUserAgreementClickListener(private val activity: AboutUsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The second argument picks the page; AboutPrivacyClickListener passes 1 instead.
        WebViewActivity.launcher(activity, 0)
    }
}
