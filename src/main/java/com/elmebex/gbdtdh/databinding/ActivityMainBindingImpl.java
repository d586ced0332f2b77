/*
 * Connects the inflated activity_main tree to ActivityMainBinding. The constructor fills six slots
 * from the layout ids and marks the binding dirty. A later executeBindings pass wires each of the
 * four tabs to a command of the current MainViewModel. setMainViewModel and setVariable both store
 * the model, mark the flag and request a rebind. pendingBindingFlags is the only shared state, and
 * it is written under the binding's own lock.
 */
package com.elmebex.gbdtdh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmebex.gbdtdh.R;

/**
 * Maps the ids of activity_main to their slots; each tab runs its command of the view model.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers index the bindings array, and slot 0 is the root, so five ids give mapBindings
    // a size of 6.
    sViewsWithIds.put(R.id.frameLayout, 1);
    sViewsWithIds.put(R.id.tab_home, 2);
    sViewsWithIds.put(R.id.tab_fee, 3);
    sViewsWithIds.put(R.id.tab_violation, 4);
    sViewsWithIds.put(R.id.tab_mine, 5);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's mapping tag once the slots are filled; setRootTag then records this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Field initializers run before this body, so this call replaces the initial -1 with 1 and
    // schedules the first pass.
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
    boolean variableSet = true;
    // 4 is BR mainViewModel (DataBinderMapperImpl.InnerBrLookup).
    if (4 == variableId) {
        setMainViewModel((com.elmebex.gbdtdh.ui.MainViewModel) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMainViewModel(@Nullable com.elmebex.gbdtdh.ui.MainViewModel mainViewModel) {
    this.mMainViewModel = mainViewModel;
    synchronized(this) {
        pendingBindingFlags |= 0x1L;
    }
    requestRebind();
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
    final com.elmebex.gbdtdh.ui.MainViewModel viewModel = mMainViewModel;
    if (viewModel != null) {
        // Each listener calls the getter at click time, so a command swapped inside the same model
        // is still picked up; with a null model, listeners set earlier stay in place.
        this.tabHome.setOnClickListener(v -> viewModel.getHomeAction().execute());
        this.tabFee.setOnClickListener(v -> viewModel.getFeeAction().execute());
        this.tabViolation.setOnClickListener(v -> viewModel.getViolationAction().execute());
        this.tabMine.setOnClickListener(v -> viewModel.getMineAction().execute());
    }
  }

  // dirty flag
  public long pendingBindingFlags = -1L;
}
