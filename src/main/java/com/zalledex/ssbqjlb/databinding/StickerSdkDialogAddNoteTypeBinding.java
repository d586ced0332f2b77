/*
 * Holds typed references to a layout with two ImageViews, an EditText and a TextView, and offers a
 * static inflate method that builds the binding from sticker_sdk_dialog_add_note_type.
 */
package com.zalledex.ssbqjlb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalledex.ssbqjlb.R;

public abstract class StickerSdkDialogAddNoteTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final TextView tvTitle;

  public StickerSdkDialogAddNoteTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnLeft, ImageView btnRight, EditText editTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.editTitle = editTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static StickerSdkDialogAddNoteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the root of the returned binding is
    // detached and the caller must add it; no binding component is passed.
    return inflateInternal(inflater, R.layout.sticker_sdk_dialog_add_note_type, null, false, null);
  }
}
