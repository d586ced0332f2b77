/*
 * Holds the back view, the address list and a FrameLayout host, each set once by the constructor
 * in that order.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for common addresses: back, list and the feed ad host.
 */
public abstract class PgtActivityCommonAddressBinding extends ViewDataBinding {
  @NonNull
  public final View ivBack;

  /**
   * Empty until a caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * The FrameLayout type lets content be added with addView.
   */
  @NonNull
  public final FrameLayout flAdContainer;

  public PgtActivityCommonAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivBack, RecyclerView rvList, FrameLayout flAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.flAdContainer = flAdContainer;
  }
}
