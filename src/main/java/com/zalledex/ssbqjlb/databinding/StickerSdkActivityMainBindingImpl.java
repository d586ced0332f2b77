/*
 * Binds the main screen's three tab buttons to the MainViewModel variable. setVariable routes
 * BR.mainViewModel to setMainViewModel, which stores the model, raises bit 1 of the dirty flags
 * and requests a rebind; invalidateAll raises bit 2 instead. executeBindings takes the model and
 * clears the flags under one lock, then installs the click listeners.
 */
package com.zalledex.ssbqjlb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalledex.ssbqjlb.BR;
import com.zalledex.ssbqjlb.R;
import com.zalledex.ssbqjlb.ui.MainViewModel;

public class StickerSdkActivityMainBindingImpl extends StickerSdkActivityMainBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tabNotes, 1);
    sViewsWithIds.put(R.id.tabTodo, 2);
    sViewsWithIds.put(R.id.tabDays, 3);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public StickerSdkActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private StickerSdkActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 means everything is dirty and bit 1 means the model changed; both lead to the same
        // pass, because executeBindings doesn't check which bit is set.
        pendingBindingFlags = 2;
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
    // Any other id returns false, which tells the caller this layout has no such variable.
    if (BR.mainViewModel == variableId) {
      setMainViewModel((MainViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setMainViewModel(@Nullable MainViewModel mainViewModel) {
    this.mMainViewModel = mainViewModel;
    synchronized(this) {
        // ORed in, so a model set while an invalidateAll is still pending keeps both bits: 2 | 1 =
        // 3.
        pendingBindingFlags |= 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Each tab button runs its command: notes, to-dos, countdown days. */
  @Override
  public void executeBindings() {
    MainViewModel viewModel;
    synchronized(this) {
        pendingBindingFlags = 0;
        viewModel = mMainViewModel;
    }
    // A null model installs no listeners, so listeners set from an earlier model stay on the tabs.
    if (viewModel != null) {
      tabNotes.setOnClickListener(v -> viewModel.getBackCommand().execute());
      tabTodo.setOnClickListener(v -> viewModel.getHomeCommand().execute());
      tabDays.setOnClickListener(v -> viewModel.getStickerCommand().execute());
    }
  }

  // dirty flag
  public long pendingBindingFlags = -1L;
}
