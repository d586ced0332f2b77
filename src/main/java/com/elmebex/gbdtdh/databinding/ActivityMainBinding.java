package com.elmebex.gbdtdh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elmebex.gbdtdh.ui.MainViewModel;

/**
 * Binding for the main screen: the tab frame and the tab bar, whose tabs run the view model's commands.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabFee;

  @NonNull
  public final TextView tabViolation;

  @NonNull
  public final TextView tabMine;

  /** The screen's view model (variable mainViewModel): each tab runs its command. */
  @Nullable
  protected MainViewModel mMainViewModel;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, TextView tabHome, TextView tabFee, TextView tabViolation, TextView tabMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.tabHome = tabHome;
    this.tabFee = tabFee;
    this.tabViolation = tabViolation;
    this.tabMine = tabMine;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }
}
