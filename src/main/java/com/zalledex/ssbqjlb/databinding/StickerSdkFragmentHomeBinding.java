/*
 * Holds typed handles to the nine views of the notes tab's layout: two LinearLayouts, two
 * RecyclerViews and five text views. The concrete subclass passes them in once from slots 1 to 9
 * of the mapped tree. It has no inflate of its own.
 */
package com.zalledex.ssbqjlb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the notes tab: the current type as title, the type panel and the notes list.
 */
public abstract class StickerSdkFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allTypeLayout;

  @NonNull
  public final RecyclerView listNoteTypeView;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView addTypeButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final RecyclerView listView;

  /**
   * titleText receives the view whose layout id is tv_title, not titleText. The two LinearLayouts
   * and two RecyclerViews sit at fixed parameter places that must match the subclass's casts.
   */
  public StickerSdkFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout allTypeLayout, RecyclerView listNoteTypeView, LinearLayout llType, TextView titleText, TextView subtitleText, TextView addTypeButton, TextView closeButton, TextView addButton, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTypeLayout = allTypeLayout;
    this.listNoteTypeView = listNoteTypeView;
    this.llType = llType;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.addTypeButton = addTypeButton;
    this.closeButton = closeButton;
    this.addButton = addButton;
    this.listView = listView;
  }
}
