/*
 * Holds the date dialog's picker and its cancel and confirm buttons as final fields, and inflates
 * the layout through the static inflate.
 */
package com.zalledex.ssbqjlb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalledex.ssbqjlb.R;

/**
 * Binding for the date dialog of the countdown day form.
 */
public abstract class StickerSdkDialogDateBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  public StickerSdkDialogDateBinding(Object _bindingComponent, View _root, int _localFieldCount, DatePicker datePicker, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static StickerSdkDialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the root comes back detached and its layout
    // parameters aren't resolved against a container; the caller places getRoot() itself.
    return inflateInternal(inflater, R.layout.sticker_sdk_dialog_date, null, false, null);
  }
}
