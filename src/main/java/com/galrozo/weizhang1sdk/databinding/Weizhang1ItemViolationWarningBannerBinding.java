/*
 * Declares the binding for one violation warning banner item, which holds the ImageView the
 * subclass finds; the constructor only stores it.
 */
package com.galrozo.weizhang1sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one banner page: its image.
 */
public abstract class Weizhang1ItemViolationWarningBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  public Weizhang1ItemViolationWarningBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}
