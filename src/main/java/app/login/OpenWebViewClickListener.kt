/*
 * Opens the web view screen from the login screen on click, always passing the fixed value 1.
 */
package app.login

import android.view.View
import com.elmebex.gbdtdh.ui.WebViewActivity
import com.elmebex.gbdtdh.ui.mine.LoginActivity

class OpenWebViewClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        WebViewActivity.launcher(activity, 1)
    }
}
