/*
 * Holds the form's eight views as final fields, filled once in the constructor and never
 * reassigned. The parameter order is the order in which the generated subclass passes its slots 1
 * to 8, from tvTitle to layoutDate, so the two must change together.
 */
package com.zalledex.ssbqjlb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the countdown day form: name, date, notify and pin toggles, back and save.
 */
public abstract class StickerSdkActivityAddnewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDate;

  /**
   * The event name is typed into this EditText; its text stays on the view, because the binding
   * holds no variable.
   */
  @NonNull
  public final EditText etEventName;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout layoutDate;

  public StickerSdkActivityAddnewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvDate, EditText etEventName, ImageView ivNotify, ImageView ivTop, TextView ivBack, TextView btnSave, LinearLayout layoutDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
    this.etEventName = etEventName;
    this.ivNotify = ivNotify;
    this.ivTop = ivTop;
    this.ivBack = ivBack;
    this.btnSave = btnSave;
    this.layoutDate = layoutDate;
  }
}
