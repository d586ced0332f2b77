/*
 * Exposes the route screen's map, two place fields, swap control, three travel mode tabs, bottom
 * area, route list and navigate control as final fields. It also holds the view model that the
 * subclass wires to the tabs. The subclass passes each view in through the constructor and sets
 * mHomeViewModel through setVariable.
 */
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
 * Binding for the second route planning screen: start and end, swap, travel mode, map, the routes found
 * and the navigate button.
 */
public abstract class PgtActivityRouteBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final View ivBack;

  @NonNull
  public final TextView tvStartPlace;

  @NonNull
  public final TextView tvEndPlace;

  @NonNull
  public final View ivSwap;

  /**
   * carTab, rideTab and walkTab get click listeners only from the subclass's executeBindings, and
   * only once a view model has been set.
   */
  @NonNull
  public final View carTab;

  @NonNull
  public final View rideTab;

  @NonNull
  public final View walkTab;

  @NonNull
  public final View llBottom;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final View tvNavigate;

  /** The route screen's view model; its commands switch the travel mode. */
  @Nullable
  protected HomeViewModel mHomeViewModel;

  /**
   * The parameter order must match the casts in the subclass, one view per mapped slot from 1 to
   * 11. Swapping two arguments would put views in the wrong fields or fail a cast.
   */
  public PgtActivityRouteBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, View ivBack, TextView tvStartPlace, TextView tvEndPlace, View ivSwap, View carTab, View rideTab, View walkTab, View llBottom, RecyclerView rvRoute, View tvNavigate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.ivBack = ivBack;
    this.tvStartPlace = tvStartPlace;
    this.tvEndPlace = tvEndPlace;
    this.ivSwap = ivSwap;
    this.carTab = carTab;
    this.rideTab = rideTab;
    this.walkTab = walkTab;
    this.llBottom = llBottom;
    this.rvRoute = rvRoute;
    this.tvNavigate = tvNavigate;
  }
}
