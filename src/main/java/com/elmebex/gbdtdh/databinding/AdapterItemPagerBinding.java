package com.elmebex.gbdtdh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the adapter_item_pager layout, which no screen uses.
 */
public abstract class AdapterItemPagerBinding extends ViewDataBinding {
  public AdapterItemPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
