/*
 * Finds the nine sign-in views once through an id-to-slot table and keeps a single dirty flag.
 * With nothing bound, executeBindings only clears that flag.
 */
package com.elmebex.gbdtdh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmebex.gbdtdh.R;

/**
 * Maps the ids of activity_login_account_new to their slots; it writes no view.
 */
public class ActivityLoginAccountNewBindingImpl extends ActivityLoginAccountNewBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root; for example, loading_view at 9 is read last and cast to ProgressBar.
    sViewsWithIds.put(R.id.account_input, 1);
    sViewsWithIds.put(R.id.password_input, 2);
    sViewsWithIds.put(R.id.login_button, 3);
    sViewsWithIds.put(R.id.agreement_check, 4);
    sViewsWithIds.put(R.id.user_agreement, 5);
    sViewsWithIds.put(R.id.privacy_policy, 6);
    sViewsWithIds.put(R.id.phone_login, 7);
    sViewsWithIds.put(R.id.wechat_login, 8);
    sViewsWithIds.put(R.id.loading_view, 9);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityLoginAccountNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus nine views. This count has to exceed the largest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivityLoginAccountNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ProgressBar) bindings[9]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The tag is reset, and setRootTag then records the binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marked dirty so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag written under the lock, then a rebind is requested.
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
    // Any id reports success; no value is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No tracked fields, so never a rebind from here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only the dirty flag is reset.
        pendingBindingFlags = 0;
    }
  }

  // dirty flag
  public long pendingBindingFlags = -1L;
}
