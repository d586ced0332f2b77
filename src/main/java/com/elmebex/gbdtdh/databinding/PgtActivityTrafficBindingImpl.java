/*
 * Maps the traffic layout's five id-tagged views, passes them to the base class and keeps the root
 * FrameLayout. There are no variables, so executeBindings only resets the pending flag that
 * invalidateAll raises during construction.
 */
package com.elmebex.gbdtdh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmebex.gbdtdh.R;

/**
 * Maps the ids of pgt_activity_traffic to their slots; it writes no view.
 */
public class PgtActivityTrafficBindingImpl extends PgtActivityTrafficBinding {

  /**
   * Slots 1 to 5 follow the order of the base constructor's parameters, not the order of the views
   * in the layout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.map_view, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.vendor_tip, 3);
    sViewsWithIds.put(R.id.no_location_tip, 4);
    sViewsWithIds.put(R.id.locate_button, 5);
  }
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public PgtActivityTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 slots hold the root at 0 plus the five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private PgtActivityTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 always holds the root itself. The cast fails if the layout's root is not a
    // FrameLayout.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
            // Any nonzero flag counts as pending, including the -1 initial value.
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
        // Nothing is written to any view, so a rebind costs only this reset.
        pendingBindingFlags = 0;
    }
  }

  // dirty flag
  public long pendingBindingFlags = -1L;
}
