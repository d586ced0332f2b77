package com.galrozo.gsfyg1sdk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.galrozo.gsfyg1sdk.ui.Gsfyg1FeeViewModel;

/**
 * Binding for the fee page: the text bar and the query and pay buttons, which run the view model's commands.
 */
public abstract class Gsfyg1sdkFragmentFeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textBar;

  @NonNull
  public final TextView queryButton;

  @NonNull
  public final TextView payButton;

  /** The page's view model (variable viewModel): the buttons run its query and pay commands. */
  @Nullable
  protected Gsfyg1FeeViewModel mViewModel;

  public Gsfyg1sdkFragmentFeeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textBar, TextView queryButton, TextView payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBar = textBar;
    this.queryButton = queryButton;
    this.payButton = payButton;
  }

  public abstract void setViewModel(@Nullable Gsfyg1FeeViewModel viewModel);

  @Nullable
  public Gsfyg1FeeViewModel getViewModel() {
    return mViewModel;
  }
}
