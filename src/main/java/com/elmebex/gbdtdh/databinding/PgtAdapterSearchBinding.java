/*
 * Base type for a layout with no id-tagged views or variables. It only forwards construction to
 * ViewDataBinding.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for pgt_adapter_search (no screen inflates it).
 */
public abstract class PgtAdapterSearchBinding extends ViewDataBinding {
  public PgtAdapterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
