/*
 * Base type for the navigation history layout, with no view fields or variables. It only forwards
 * construction to ViewDataBinding.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for pgt_layout_navi_history (no screen inflates it).
 */
public abstract class PgtLayoutNaviHistoryBinding extends ViewDataBinding {
  public PgtLayoutNaviHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
