/*
 * Holds typed references to a layout with two ImageViews and four EditTexts, and inflates that
 * layout, sticker_sdk_dialog_add_todo, through a static method.
 */
package com.zalledex.ssbqjlb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalledex.ssbqjlb.R;

public abstract class StickerSdkDialogAddTodoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTime;

  @NonNull
  public final EditText editRemark;

  /**
   * The four EditText parameters share one type, so a subclass that swaps editTitle, editContent,
   * editTime or editRemark still compiles but binds the wrong field.
   */
  public StickerSdkDialogAddTodoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnLeft, ImageView btnRight, EditText editTitle,
      EditText editContent, EditText editTime, EditText editRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.editTitle = editTitle;
    this.editContent = editContent;
    this.editTime = editTime;
    this.editRemark = editRemark;
  }

  @NonNull
  public static StickerSdkDialogAddTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToParent is false, so the returned binding's root is detached
    // until the caller adds it.
    return inflateInternal(inflater, R.layout.sticker_sdk_dialog_add_todo, null, false, null);
  }
}
