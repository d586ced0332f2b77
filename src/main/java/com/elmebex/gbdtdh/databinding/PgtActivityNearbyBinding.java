/*
 * Holds typed references to the six views of the nearby screen, so callers reach them without
 * looking them up. The subclass supplies each view in its constructor, and the final fields never
 * change after that.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for nearby places: close, locate, category tabs, list, ad host and the no-location tip.
 */
public abstract class PgtActivityNearbyBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final TextView tvLocate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View layoutNoLocation;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout flAd;

  /**
   * The views arrive in the order the subclass pulls them from its mapped slots. The count of
   * observed fields is passed straight to ViewDataBinding.
   */
  public PgtActivityNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, TextView tvLocate, TabLayout tabLayout, View layoutNoLocation, RecyclerView rvList, FrameLayout flAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvLocate = tvLocate;
    this.tabLayout = tabLayout;
    this.layoutNoLocation = layoutNoLocation;
    this.rvList = rvList;
    this.flAd = flAd;
  }
}
