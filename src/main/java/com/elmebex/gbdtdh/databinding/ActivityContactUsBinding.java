/*
 * Keeps a direct reference to the single contact text view of its layout.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the contact screen: the contact line.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactValue;

  /**
   * The view comes in already resolved from slot 1 of the subclass.
   */
  public ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contactValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactValue = contactValue;
  }
}
