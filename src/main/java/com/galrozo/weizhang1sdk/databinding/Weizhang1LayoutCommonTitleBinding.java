/*
 * Holds the three title bar views as final fields, which the generated subclass fills through its
 * super call so callers reach them without findViewById. The local field count passed to
 * ViewDataBinding is the number of observable fields the layout watches.
 */
package com.galrozo.weizhang1sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the common title bar: back icon, title and right-hand action.
 */
public abstract class Weizhang1LayoutCommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleRight;

  public Weizhang1LayoutCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTitleBack, TextView titleText, TextView titleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.titleText = titleText;
    this.titleRight = titleRight;
  }
}
