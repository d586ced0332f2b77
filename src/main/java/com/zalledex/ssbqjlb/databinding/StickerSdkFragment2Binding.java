/*
 * Holds typed handles to the six views of the to-do tab's layout: a RecyclerView, four text views
 * and an ImageView. The concrete subclass fills them once from the inflated tree, and they never
 * change afterwards. There is no inflate method here.
 */
package com.zalledex.ssbqjlb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the to-do tab: pending/completed switch, edit mode buttons and the list.
 */
public abstract class StickerSdkFragment2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView layout1;

  @NonNull
  public final TextView layout2;

  @NonNull
  public final TextView btnSet;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView editButton;

  /**
   * The view parameters follow the order in which the subclass reads binding slots 1 to 6.
   * Swapping two views of the same type would silently bind the wrong one, and swapping views of
   * different types fails the cast.
   */
  public StickerSdkFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, TextView layout1, TextView layout2, TextView btnSet, TextView tvCancel, ImageView editButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.btnSet = btnSet;
    this.tvCancel = tvCancel;
    this.editButton = editButton;
  }
}
