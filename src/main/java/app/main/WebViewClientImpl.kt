/*
 * Each URL the WebView would navigate to is loaded into the same view. Returning true tells the
 * WebView not to handle the URL itself.
 */
package app.main

import android.webkit.WebView
import android.webkit.WebViewClient
import com.elmebex.gbdtdh.ui.WebViewActivity

/**
 * Keeps every link inside the screen's WebView.
 */
class WebViewClientImpl(private val activity: WebViewActivity) : WebViewClient() {
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        return true
    }
}
