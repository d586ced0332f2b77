/*
 * Carries no view fields; the constructor only forwards the component, root and local field count
 * to ViewDataBinding.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_route (no screen inflates it).
 */
public abstract class LayoutRouteBinding extends ViewDataBinding {
  public LayoutRouteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
