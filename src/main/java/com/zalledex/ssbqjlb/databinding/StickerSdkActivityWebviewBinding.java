/*
 * Gives typed access to an ImageView, a TextView and a WebView from one layout; a subclass finds
 * and casts them, and the constructor stores each once in a final field.
 */
package com.zalledex.ssbqjlb.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StickerSdkActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Positional: the subclass passes slots 1, 2 and 3 as imgBack, tvTitle and webView.
   */
  public StickerSdkActivityWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }
}
