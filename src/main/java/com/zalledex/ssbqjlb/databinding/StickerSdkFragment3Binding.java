/*
 * Holds typed handles to the seven views of the countdown tab's layout: one RecyclerView and six
 * text views, two of which act as buttons. The concrete subclass reads them from binding slots 1
 * to 7 in parameter order and sets each field once.
 */
package com.zalledex.ssbqjlb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the countdown days tab: the first day as header, the list and its buttons.
 */
public abstract class StickerSdkFragment3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnToggle;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTargetDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvPrefix;

  /**
   * The field name and the layout id differ here: btnAdd holds the view whose id is btnAddDay, so
   * looking the button up by id needs that name.
   */
  public StickerSdkFragment3Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView btnToggle, TextView btnAdd, TextView tvTitle, TextView tvTargetDate, TextView tvDays, TextView tvPrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.btnToggle = btnToggle;
    this.btnAdd = btnAdd;
    this.tvTitle = tvTitle;
    this.tvTargetDate = tvTargetDate;
    this.tvDays = tvDays;
    this.tvPrefix = tvPrefix;
  }
}
