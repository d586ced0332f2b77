/*
 * Holds the traffic screen's map, back control, two tip views and locate button as final fields,
 * assigned once by the subclass constructor.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Binding for the traffic map: map, back, locate button and tips.
 */
public abstract class PgtActivityTrafficBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final View backButton;

  @NonNull
  public final View vendorTip;

  @NonNull
  public final View noLocationTip;

  @NonNull
  public final TextView locateButton;

  /**
   * The casts in the subclass must agree with these types. Only the map and the locate button are
   * narrower than View.
   */
  public PgtActivityTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, View backButton, View vendorTip, View noLocationTip, TextView locateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.backButton = backButton;
    this.vendorTip = vendorTip;
    this.noLocationTip = noLocationTip;
    this.locateButton = locateButton;
  }
}
