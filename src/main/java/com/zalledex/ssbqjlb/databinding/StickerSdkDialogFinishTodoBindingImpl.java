/*
 * Builds the finish dialog binding. mapBindings fills twelve slots, with the root LinearLayout at
 * 0 and the eleven dialog views at 1 to 11. The private constructor casts them in the parent's
 * parameter order: title, three rows, three icons, three texts and confirm. The layout has no
 * variables, so a binding pass only clears the dirty flag.
 */
package com.zalledex.ssbqjlb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalledex.ssbqjlb.R;

public class StickerSdkDialogFinishTodoBindingImpl extends StickerSdkDialogFinishTodoBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids map to slots in the same order the parent's constructor takes its views, so slot n here
    // is the nth view argument.
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.firstItemLayout, 2);
    sViewsWithIds.put(R.id.secondItemLayout, 3);
    sViewsWithIds.put(R.id.thirdItemLayout, 4);
    sViewsWithIds.put(R.id.icon1, 5);
    sViewsWithIds.put(R.id.icon2, 6);
    sViewsWithIds.put(R.id.icon3, 7);
    sViewsWithIds.put(R.id.text1, 8);
    sViewsWithIds.put(R.id.text2, 9);
    sViewsWithIds.put(R.id.text3, 10);
    sViewsWithIds.put(R.id.confirmText, 11);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public StickerSdkDialogFinishTodoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve is the eleven ids above plus the root at slot 0; mapBindings returns an array of
    // exactly this size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private StickerSdkDialogFinishTodoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues the first pass once every field is set; until that pass runs, hasPendingBindings
    // reports true.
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
        // Zero means no pass is owed; no view is written, because the layout binds no expression.
        pendingBindingFlags = 0;
    }
  }

  // dirty flag
  public long pendingBindingFlags = -1L;
}
