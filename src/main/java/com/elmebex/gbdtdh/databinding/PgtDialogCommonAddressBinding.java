/*
 * Gives the address dialog's two inputs and two buttons as final fields. It also offers a static
 * inflate that builds the layout and its binding in one call.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elmebex.gbdtdh.R;

/**
 * Binding for the common address edit dialog: name, address, cancel and confirm.
 */
public abstract class PgtDialogCommonAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public PgtDialogCommonAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, EditText etAddress, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etAddress = etAddress;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PgtDialogCommonAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the view comes back detached and its root
    // layout_ attributes are not applied. The caller must add it to a window or parent.
    return inflateInternal(inflater, R.layout.pgt_dialog_common_address, null, false, null);
  }
}
