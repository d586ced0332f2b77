package com.elmebex.gbdtdh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the listitem_permission layout, which no screen uses.
 */
public abstract class ListitemPermissionBinding extends ViewDataBinding {
  public ListitemPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
