/*
 * Finds the five create-account views once through an id-to-slot table and keeps one dirty flag.
 * Nothing is bound to them, so a rebind only clears the flag.
 */
package com.elmebex.gbdtdh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmebex.gbdtdh.R;

/**
 * Maps the ids of activity_create_account to their slots; it writes no view.
 */
public class ActivityCreateAccountBindingImpl extends ActivityCreateAccountBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Index 0 is kept for the root LinearLayout; for example, submit_button maps to 1 and is
    // passed first to the parent constructor.
    sViewsWithIds.put(R.id.submit_button, 1);
    sViewsWithIds.put(R.id.phone_button, 2);
    sViewsWithIds.put(R.id.password_button, 3);
    sViewsWithIds.put(R.id.agreement_text, 4);
    sViewsWithIds.put(R.id.skip_button, 5);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus five buttons. Adding an id here means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The tag is cleared, and setRootTag then records the binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts dirty so the first frame clears the flag through executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock that hasPendingBindings also takes, so the two never see a
        // half-written value.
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
    // Any id counts as set, though nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resetting the flag is all this does.
        pendingBindingFlags = 0;
    }
  }

  // dirty flag
  public long pendingBindingFlags = -1L;
}
