/*
 * Holds the back button, title and WebView of the web page screen, and inflates that layout for
 * callers that build it in code.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.elmebex.gbdtdh.R;

/**
 * Binding for the web page screen: back, title and WebView.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag leave the root unattached, so the caller has to add
    // getRoot() to a window or parent.
    return inflateInternal(inflater, R.layout.activity_webview, null, false, null);
  }
}
