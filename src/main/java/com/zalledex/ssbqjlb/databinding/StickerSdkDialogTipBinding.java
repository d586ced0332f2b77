/*
 * Holds typed handles to the four text views of the sticker_sdk_dialog_tip layout. The concrete
 * subclass finds them in the inflated tree and passes them in, so they are set before any caller
 * can read them.
 */
package com.zalledex.ssbqjlb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalledex.ssbqjlb.R;

/**
 * Binding for the confirmation dialog: title, message, cancel and confirm.
 */
public abstract class StickerSdkDialogTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public StickerSdkDialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvContent, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static StickerSdkDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root is built without a container's layout
    // params. The caller must attach it, for example as a dialog's content view.
    return inflateInternal(inflater, R.layout.sticker_sdk_dialog_tip, null, false, null);
  }
}
