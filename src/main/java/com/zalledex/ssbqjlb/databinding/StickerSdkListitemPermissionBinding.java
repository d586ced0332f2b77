package com.zalledex.ssbqjlb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a permission list row; no view of it is bound.
 */
public abstract class StickerSdkListitemPermissionBinding extends ViewDataBinding {
  public StickerSdkListitemPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
