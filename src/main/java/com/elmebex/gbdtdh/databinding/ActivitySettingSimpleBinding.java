package com.elmebex.gbdtdh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_setting_simple layout, which no screen uses.
 */
public abstract class ActivitySettingSimpleBinding extends ViewDataBinding {
  public ActivitySettingSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
