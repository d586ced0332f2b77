/*
 * Builds the notes tab binding from an inflated tree. mapBindings fills ten slots, the private
 * constructor casts slots 1 to 9 to the abstract binding's view types in table order, and
 * invalidateAll then flags the binding. Since the layout has no variables, executeBindings only
 * returns the flag to zero, and hasPendingBindings reports true until that happens.
 */
package com.zalledex.ssbqjlb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalledex.ssbqjlb.R;

public class StickerSdkFragmentHomeBindingImpl extends StickerSdkFragmentHomeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.allTypeLayout, 1);
    sViewsWithIds.put(R.id.listNoteTypeView, 2);
    sViewsWithIds.put(R.id.llType, 3);
    // The id here is tv_title, but its slot becomes the titleText field.
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.subtitleText, 5);
    sViewsWithIds.put(R.id.addTypeButton, 6);
    sViewsWithIds.put(R.id.closeButton, 7);
    sViewsWithIds.put(R.id.addButton, 8);
    sViewsWithIds.put(R.id.listView, 9);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public StickerSdkFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: slot 0 for the root and slots 1 to 9 for the nine views listed in sViewsWithIds,
    // in the constructor's cast order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private StickerSdkFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's mapping tag is cleared first, because setRootTag then reuses the root to store
    // this binding.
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
