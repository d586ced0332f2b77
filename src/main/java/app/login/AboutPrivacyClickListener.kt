/*
 * Launches WebViewActivity from the about screen to show the privacy page.
 */
package app.login

import android.view.View
import com.elmebex.gbdtdh.ui.WebViewActivity
import com.elmebex.gbdtdh.ui.mine.AboutUsActivity

/**
 * Opens the privacy policy page (type 1).
 */
class AboutPrivacyClickListener(private val activity: AboutUsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The second argument picks the page; AboutUserAgreementClickListener passes 0 instead.
        WebViewActivity.launcher(activity, 1)
    }
}
