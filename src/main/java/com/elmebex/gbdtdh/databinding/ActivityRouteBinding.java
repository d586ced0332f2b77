/*
 * Holds the twelve views of the route screen and the HomeViewModel field that
 * ActivityRouteBindingImpl fills. The constructor only stores the views that the subclass has cast
 * from its binding slots. The field stays null until setVariable is called with variable id 2.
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
 * Binding for route planning: start and end, travel mode, map and the routes found.
 */
public abstract class ActivityRouteBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final View backButton;

  @NonNull
  public final TextView startInput;

  @NonNull
  public final TextView endInput;

  @NonNull
  public final View swapButton;

  @NonNull
  public final View carTab;

  @NonNull
  public final View rideTab;

  @NonNull
  public final View walkTab;

  @NonNull
  public final View brandHint;

  @NonNull
  public final View routePanel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View startButton;

  /** The route screen's view model; its commands switch the travel mode. */
  @Nullable
  protected HomeViewModel mHomeViewModel;

  /**
   * Arguments arrive in slot order, mapView from slot 1 through startButton from slot 12;
   * _localFieldCount is the number of observed fields, 0 from the subclass, so no observable is
   * tracked.
   */
  public ActivityRouteBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, View backButton, TextView startInput, TextView endInput, View swapButton, View carTab, View rideTab, View walkTab, View brandHint, View routePanel, RecyclerView rvList, View startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.backButton = backButton;
    this.startInput = startInput;
    this.endInput = endInput;
    this.swapButton = swapButton;
    this.carTab = carTab;
    this.rideTab = rideTab;
    this.walkTab = walkTab;
    this.brandHint = brandHint;
    this.routePanel = routePanel;
    this.rvList = rvList;
    this.startButton = startButton;
  }
}
