/*
 * WebView client that loads each requested URL in the same view that asked for it.
 */
package app.note.edit;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elmebex.gbdtdh.ui.WebViewActivity;

public class UrlOverrideClient extends WebViewClient {
    public UrlOverrideClient(WebViewActivity webViewActivity) {
    }

    // Keeps every link inside the same WebView.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells WebView the URL was handled here, so its default handling does not
        // also run.
        return true;
    }
}
