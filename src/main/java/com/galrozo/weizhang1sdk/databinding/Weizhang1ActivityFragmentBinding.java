package com.galrozo.weizhang1sdk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the violation screen: its root is the fragment container.
 */
public abstract class Weizhang1ActivityFragmentBinding extends ViewDataBinding {
  public Weizhang1ActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
