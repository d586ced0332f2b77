/*
 * Holds the row container, title and address views of one place search result, cast from slots 1
 * to 3 by AdapterSearchBindingImpl.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a place search result row.
 */
public abstract class AdapterSearchBinding extends ViewDataBinding {
  @NonNull
  public final View layoutItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAddress;

  /**
   * Stores the views as given, with no binding variable to fill.
   */
  public AdapterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, View layoutItem, TextView tvTitle, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.tvTitle = tvTitle;
    this.tvAddress = tvAddress;
  }
}
