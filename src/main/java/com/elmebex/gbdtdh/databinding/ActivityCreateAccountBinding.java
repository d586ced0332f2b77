/*
 * Keeps direct references to the five text views of the create-account screen, so callers set
 * listeners on them without lookups.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the create-account screen: its five buttons.
 */
public abstract class ActivityCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView phoneButton;

  @NonNull
  public final TextView passwordButton;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView skipButton;

  /**
   * The arguments follow slot order 1 to 5 of the subclass, so the order of the parameters must
   * stay in step with sViewsWithIds.
   */
  public ActivityCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView submitButton, TextView phoneButton, TextView passwordButton, TextView agreementText, TextView skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.phoneButton = phoneButton;
    this.passwordButton = passwordButton;
    this.agreementText = agreementText;
    this.skipButton = skipButton;
  }
}
