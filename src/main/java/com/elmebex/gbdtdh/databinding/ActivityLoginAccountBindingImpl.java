/*
 * Finds the eight sign-in views once through an id table and tracks a single dirty flag. With no
 * variables, a rebind only resets it.
 */
package com.elmebex.gbdtdh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmebex.gbdtdh.R;

/**
 * Maps the ids of activity_login_account to their slots; it writes no view.
 */
public class ActivityLoginAccountBindingImpl extends ActivityLoginAccountBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Root at 0, then 1 to 8; for example, et_password maps to 3, the third view argument.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.et_account, 2);
    sViewsWithIds.put(R.id.et_password, 3);
    sViewsWithIds.put(R.id.tv_login, 4);
    sViewsWithIds.put(R.id.tv_register, 5);
    sViewsWithIds.put(R.id.tv_forget, 6);
    sViewsWithIds.put(R.id.tv_agreement, 7);
    sViewsWithIds.put(R.id.iv_wechat, 8);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityLoginAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus eight views, one more than the highest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ActivityLoginAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag records the binding so it can be found from the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The flag starts at -1 and is set to 1 here, so the binding stays pending until its first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock before the rebind request is posted.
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
    // Returns true whatever the id; nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observed, so false: no rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view writes; only the flag is cleared.
        pendingBindingFlags = 0;
    }
  }

  // dirty flag
  public long pendingBindingFlags = -1L;
}
