/*
 * Binds weizhang1_activity_violation_warning. The constructor finds the included title and the
 * pager by id, wraps the title's view in its own binding, and marks itself dirty. The layout has
 * no expressions, so a rebind only clears the flag.
 */
package com.galrozo.weizhang1sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrozo.weizhang1sdk.R;

/**
 * Maps the ids of weizhang1_activity_violation_warning to their slots; it writes no view.
 */
public class Weizhang1ActivityViolationWarningBindingImpl extends Weizhang1ActivityViolationWarningBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.common_title, 1);
    sViewsWithIds.put(R.id.warning_pager, 2);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public Weizhang1ActivityViolationWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root in 0, the included title's root view in 1 and the pager in 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private Weizhang1ActivityViolationWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , new Weizhang1LayoutCommonTitleBindingImpl(bindingComponent, (View) bindings[1])
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag once mapped; setRootTag then stores this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit; requestRebind schedules executeBindings, which clears it.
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
    boolean variableSet = true;
      return variableSet;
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
