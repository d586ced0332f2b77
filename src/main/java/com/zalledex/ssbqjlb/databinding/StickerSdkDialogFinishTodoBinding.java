/*
 * Holds the finish dialog's views as final fields: a title, three row layouts, three icons, three
 * texts and a confirm text. The generated subclass sets them all once, in the constructor's
 * parameter order. The static inflate builds a detached instance from the finish to-do layout.
 */
package com.zalledex.ssbqjlb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalledex.ssbqjlb.R;

/**
 * Binding for the dialog that checks off the entries of a to-do group.
 */
public abstract class StickerSdkDialogFinishTodoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout firstItemLayout;

  @NonNull
  public final LinearLayout secondItemLayout;

  /**
   * The binding has three fixed row layouts and no list view, so through these fields it can show
   * at most three rows of icon and text.
   */
  @NonNull
  public final LinearLayout thirdItemLayout;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView confirmText;

  public StickerSdkDialogFinishTodoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout firstItemLayout, LinearLayout secondItemLayout, LinearLayout thirdItemLayout, ImageView icon1, ImageView icon2, ImageView icon3, TextView text1, TextView text2, TextView text3, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstItemLayout = firstItemLayout;
    this.secondItemLayout = secondItemLayout;
    this.thirdItemLayout = thirdItemLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.confirmText = confirmText;
  }

  @NonNull
  public static StickerSdkDialogFinishTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller must place getRoot() itself.
    return inflateInternal(inflater, R.layout.sticker_sdk_dialog_finish_todo, null, false, null);
  }
}
