/*
 * Holds the mine screen's five text rows and a FrameLayout container, each set once by the
 * constructor and never reassigned.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the mine tab: its rows and the banner container.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountItem;

  @NonNull
  public final TextView helpItem;

  @NonNull
  public final TextView settingsItem;

  @NonNull
  public final TextView feedbackItem;

  @NonNull
  public final TextView aboutItem;

  /**
   * Typed as FrameLayout, so child views can be added to it with addView.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * The five TextView parameters come first and share a type, so their order alone decides which
   * row each field points to.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountItem, TextView helpItem, TextView settingsItem, TextView feedbackItem, TextView aboutItem, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountItem = accountItem;
    this.helpItem = helpItem;
    this.settingsItem = settingsItem;
    this.feedbackItem = feedbackItem;
    this.aboutItem = aboutItem;
    this.adContainer = adContainer;
  }
}
