package com.zalledex.ssbqjlb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalledex.ssbqjlb.ui.MainViewModel;

/**
 * Binding for the notes app's main screen: the tab frame and one button per tab, each bound to its
 * command of the main view model.
 */
public abstract class StickerSdkActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabNotes;

  @NonNull
  public final TextView tabTodo;

  @NonNull
  public final TextView tabDays;

  @Nullable
  protected MainViewModel mMainViewModel;

  public StickerSdkActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabNotes, TextView tabTodo, TextView tabDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabNotes = tabNotes;
    this.tabTodo = tabTodo;
    this.tabDays = tabDays;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);
}
