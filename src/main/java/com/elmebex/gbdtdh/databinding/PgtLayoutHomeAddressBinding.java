/*
 * Base type for the home address layout, which has no mapped views or variables. It only passes
 * construction on to ViewDataBinding.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for pgt_layout_home_address (no screen inflates it).
 */
public abstract class PgtLayoutHomeAddressBinding extends ViewDataBinding {
  public PgtLayoutHomeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
