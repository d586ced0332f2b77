/*
 * Click listener that turns a tap on its view into the stored WebViewActivity's onBackPressed
 * call, so it acts like the system back key.
 */
package app.note.edit;

import android.view.View;

import com.elmebex.gbdtdh.ui.WebViewActivity;

public final class WebViewBackClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public WebViewBackClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
