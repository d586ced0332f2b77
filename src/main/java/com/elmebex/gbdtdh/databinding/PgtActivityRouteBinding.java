package com.elmebex.gbdtdh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmebex.gbdtdh.ui.home.HomeViewModel;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Binding for the second route planning screen (its fields keep the names the screen reads).
 */
public abstract class PgtActivityRouteBinding extends ViewDataBinding {
  public static final int ZERO;

  @NonNull
  public final MapView g;

  @NonNull
  public final View d;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView i;

  @NonNull
  public final View e;

  @NonNull
  public final View carTab;

  @NonNull
  public final View rideTab;

  @NonNull
  public final View walkTab;

  @NonNull
  public final View f_4;

  @NonNull
  public final RecyclerView h;

  @NonNull
  public final View n;

  /** The route screen's view model; its commands switch the travel mode. */
  @Nullable
  protected HomeViewModel mHomeViewModel;

  static {
    ZERO = 0;
  }

  public PgtActivityRouteBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView g, View d, TextView j, TextView i, View e, View carTab, View rideTab, View walkTab, View f_4, RecyclerView h, View n) {
    super(_bindingComponent, _root, _localFieldCount);
    this.g = g;
    this.d = d;
    this.j = j;
    this.i = i;
    this.e = e;
    this.carTab = carTab;
    this.rideTab = rideTab;
    this.walkTab = walkTab;
    this.f_4 = f_4;
    this.h = h;
    this.n = n;
  }
}
