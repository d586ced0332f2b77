/*
 * Holds the car navigation view from the navigation SDK and a stop control, both set once by the
 * constructor.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tencent.map.navi.car.CarNaviView;

/**
 * Binding for car navigation: the navi view and the stop button.
 */
public abstract class PgtActivityNaviBinding extends ViewDataBinding {
  /**
   * Its SDK type lets callers use the navigation view's API without a cast.
   */
  @NonNull
  public final CarNaviView naviView;

  @NonNull
  public final View btnStopNavi;

  public PgtActivityNaviBinding(Object _bindingComponent, View _root, int _localFieldCount, CarNaviView naviView, View btnStopNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviView = naviView;
    this.btnStopNavi = btnStopNavi;
  }
}
