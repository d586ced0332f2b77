/*
 * Declares the binding for the fee home layout, which holds its back button; the constructor only
 * stores the view that the subclass found.
 */
package com.galrozo.gsfyg1sdk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fee home screen: its back button.
 */
public abstract class Gsfyg1sdkActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  public Gsfyg1sdkActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }
}
