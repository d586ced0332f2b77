/*
 * Declares no views or variables of its own, so the constructor only hands its three arguments to
 * ViewDataBinding.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_navi (no screen inflates it).
 */
public abstract class ActivityNaviBinding extends ViewDataBinding {
  public ActivityNaviBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
