/*
 * Holds the detail screen's views as final fields, set once by the generated subclass. There are
 * four texts for the event, four action buttons, and a LinearLayout panel with its own cancel and
 * confirm buttons for deletion. The constructor's parameter order is the slot order 1 to 11 that
 * the subclass passes, so adding a view means changing both.
 */
package com.zalledex.ssbqjlb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the countdown day detail, with its delete confirmation panel.
 */
public abstract class StickerSdkActivityModifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvDayNumber;

  @NonNull
  public final TextView tvTargetDate;

  @NonNull
  public final TextView tvDayLabel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnDialogCancel;

  @NonNull
  public final TextView btnDialogConfirm;

  /**
   * The delete confirmation panel; nothing in the binding changes its visibility.
   */
  @NonNull
  public final LinearLayout layoutDeleteDialog;

  public StickerSdkActivityModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEventName, TextView tvDayNumber, TextView tvTargetDate, TextView tvDayLabel, TextView btnConfirm, TextView btnCancel, TextView btnDelete, TextView btnEdit, TextView btnDialogCancel, TextView btnDialogConfirm, LinearLayout layoutDeleteDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEventName = tvEventName;
    this.tvDayNumber = tvDayNumber;
    this.tvTargetDate = tvTargetDate;
    this.tvDayLabel = tvDayLabel;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.layoutDeleteDialog = layoutDeleteDialog;
  }
}
