/*
 * Builds the form binding from the inflated tree. mapBindings fills nine slots, with the root
 * LinearLayout at 0 and the eight form views at 1 to 8, and the private constructor casts each
 * slot to the type the parent expects. The layout declares no variables, so the dirty flag only
 * records that one pass is owed, and executeBindings settles it without touching a view.
 */
package com.zalledex.ssbqjlb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalledex.ssbqjlb.R;

public class StickerSdkActivityAddnewBindingImpl extends StickerSdkActivityAddnewBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvDate, 2);
    sViewsWithIds.put(R.id.etEventName, 3);
    sViewsWithIds.put(R.id.ivNotify, 4);
    sViewsWithIds.put(R.id.ivTop, 5);
    sViewsWithIds.put(R.id.ivBack, 6);
    sViewsWithIds.put(R.id.btnSave, 7);
    sViewsWithIds.put(R.id.layoutDate, 8);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public StickerSdkActivityAddnewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine is the eight mapped ids plus the root; each new id in the layout needs a slot here and
    // a parameter in the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private StickerSdkActivityAddnewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the fields are set, so the first queued pass finds a complete binding; it moves
    // the flag from its initial -1 to 1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingBindingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingBindingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        pendingBindingFlags = 0;
    }
  }

  // dirty flag
  public long pendingBindingFlags = -1L;
}
