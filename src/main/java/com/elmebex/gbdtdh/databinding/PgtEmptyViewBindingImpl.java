/*
 * Binds the empty view layout, whose only mapped view is the root FrameLayout in slot 0.
 * Construction raises the pending flag through invalidateAll, and the next rebind clears it in
 * executeBindings. No view is written.
 */
package com.elmebex.gbdtdh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Maps the ids of pgt_empty_view to their slots; it writes no view.
 */
public class PgtEmptyViewBindingImpl extends PgtEmptyViewBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public PgtEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A null id table and 1 slot mean mapBindings records the root alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }
  private PgtEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag places this binding there.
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
    // Accepts any id and keeps nothing, because no variables exist.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed with 0 local fields, so there is no change to handle.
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
