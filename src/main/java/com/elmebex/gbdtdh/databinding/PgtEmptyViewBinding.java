/*
 * Base type for the empty list layout. It has no view fields and only forwards construction to
 * ViewDataBinding.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the empty list view.
 */
public abstract class PgtEmptyViewBinding extends ViewDataBinding {
  public PgtEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
