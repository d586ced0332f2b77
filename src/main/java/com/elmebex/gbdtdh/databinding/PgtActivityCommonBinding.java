package com.elmebex.gbdtdh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the tools host: back and title above the page container.
 */
public abstract class PgtActivityCommonBinding extends ViewDataBinding {
  @NonNull
  public final View ivBack;

  @NonNull
  public final TextView tvTitle;

  public PgtActivityCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }
}
