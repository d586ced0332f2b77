/*
 * Builds the detail binding from the inflated tree. mapBindings fills twelve slots, with the root
 * FrameLayout at 0 and the eleven detail views at 1 to 11, and the private constructor casts each
 * slot to the parent's parameter type in that order. With no variables, invalidateAll and
 * executeBindings only raise and clear one dirty flag under the instance lock.
 */
package com.zalledex.ssbqjlb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalledex.ssbqjlb.R;

public class StickerSdkActivityModifyBindingImpl extends StickerSdkActivityModifyBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvEventName, 1);
    sViewsWithIds.put(R.id.tvDayNumber, 2);
    sViewsWithIds.put(R.id.tvTargetDate, 3);
    sViewsWithIds.put(R.id.tvDayLabel, 4);
    sViewsWithIds.put(R.id.btnConfirm, 5);
    sViewsWithIds.put(R.id.btnCancel, 6);
    sViewsWithIds.put(R.id.btnDelete, 7);
    sViewsWithIds.put(R.id.btnEdit, 8);
    sViewsWithIds.put(R.id.btnDialogCancel, 9);
    sViewsWithIds.put(R.id.btnDialogConfirm, 10);
    // Slot 11 is the delete panel, the only LinearLayout among the slots; the cast in the
    // constructor must match its type in the layout, or construction throws ClassCastException.
    sViewsWithIds.put(R.id.layoutDeleteDialog, 11);
  }
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public StickerSdkActivityModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve is the eleven ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private StickerSdkActivityModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's layout marker tag after mapping; setRootTag then records this binding on
    // the root so it can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
