/*
 * Holds the back view, a clear control and the history list, each set once by the constructor in
 * that order.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for navigation history: back, clear and the list.
 */
public abstract class PgtActivityNaviHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View ivBack;

  @NonNull
  public final View tvClear;

  @NonNull
  public final RecyclerView rvList;

  /**
   * ivBack and tvClear share the type View, so swapping these arguments compiles yet points each
   * field at the other's view.
   */
  public PgtActivityNaviHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivBack, View tvClear, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvClear = tvClear;
    this.rvList = rvList;
  }
}
