/*
 * A click finishes the WebViewActivity given at construction; the tapped view is unused.
 */
package app.main

import android.view.View
import com.elmebex.gbdtdh.ui.WebViewActivity

/**
 * Closes the web page screen.
 */
class WebBackClickListener(private val activity: WebViewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
