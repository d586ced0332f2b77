/*
 * Binds gsfyg1sdk_fragment_fee. The constructor finds the text bar and both buttons by id. The
 * viewModel variable arrives through setVariable or setViewModel, and each change sets the single
 * dirty bit and asks for a rebind. executeBindings then wires the query and pay buttons to the
 * current view model's commands.
 */
package com.galrozo.gsfyg1sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrozo.gsfyg1sdk.R;

/**
 * Maps the ids of gsfyg1sdk_fragment_fee to their slots; the query and pay buttons run the view model's commands.
 */
public class Gsfyg1sdkFragmentFeeBindingImpl extends Gsfyg1sdkFragmentFeeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.text_bar, 1);
    sViewsWithIds.put(R.id.query_button, 2);
    sViewsWithIds.put(R.id.pay_button, 3);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public Gsfyg1sdkFragmentFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 4 slots: the root in slot 0, then text_bar, query_button and pay_button in slots 1
    // to 3, as set in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private Gsfyg1sdkFragmentFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // 1 is BR viewModel of this module (DataBinderMapperImpl.InnerBrLookup).
    if (1 == variableId) {
        // A value that isn't a Gsfyg1FeeViewModel fails this cast with ClassCastException; any
        // other id returns false.
        setViewModel((com.galrozo.gsfyg1sdk.ui.Gsfyg1FeeViewModel) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.galrozo.gsfyg1sdk.ui.Gsfyg1FeeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // ORs in the bit rather than overwriting it, so a rebind already pending stays pending;
        // the listeners change only when executeBindings runs.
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
    final com.galrozo.gsfyg1sdk.ui.Gsfyg1FeeViewModel viewModel = mViewModel;
    // With a null view model, the old listeners stay in place. Each lambda holds the view model
    // read here and asks it for its command on every click, so a new view model takes effect after
    // the next rebind.
    if (viewModel != null) {
        this.queryButton.setOnClickListener(v -> viewModel.getQueryCommand().execute());
        this.payButton.setOnClickListener(v -> viewModel.getPayCommand().execute());
    }
  }

  // dirty flag
  public long pendingBindingFlags = -1L;
}
