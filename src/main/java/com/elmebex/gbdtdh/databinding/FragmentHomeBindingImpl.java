/*
 * Builds the home binding from an inflated fragment_home tree. mapBindings walks the views and
 * fills a 28-slot array. The private constructor casts slots 1 to 27 to the types the base class
 * declares and passes them in order, and slot 0 becomes the FrameLayout root. The binding then
 * owes one rebind that writes no view, because the layout has no variables.
 */
package com.elmebex.gbdtdh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmebex.gbdtdh.R;

/**
 * Maps the ids of fragment_home to their slots; it writes no view.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is the array slot the private constructor reads. Changing a value here without
    // the matching cast below hands the wrong view to a field or throws ClassCastException.
    sViewsWithIds.put(R.id.map_view, 1);
    sViewsWithIds.put(R.id.channel_only_view, 2);
    sViewsWithIds.put(R.id.rv_navi_history, 3);
    sViewsWithIds.put(R.id.history_layout, 4);
    sViewsWithIds.put(R.id.history_empty, 5);
    sViewsWithIds.put(R.id.action_button, 6);
    sViewsWithIds.put(R.id.second_action_button, 7);
    sViewsWithIds.put(R.id.refresh_button, 8);
    sViewsWithIds.put(R.id.search_button, 9);
    // Worked path: edt_src maps to 10, and bindings[10] is cast to EditText and becomes edtSrc,
    // the tenth view argument.
    sViewsWithIds.put(R.id.edt_src, 10);
    sViewsWithIds.put(R.id.search_bar, 11);
    sViewsWithIds.put(R.id.search_text, 12);
    sViewsWithIds.put(R.id.shortcut_button, 13);
    sViewsWithIds.put(R.id.shortcut_text, 14);
    sViewsWithIds.put(R.id.second_shortcut_button, 15);
    sViewsWithIds.put(R.id.shortcut_text2, 16);
    sViewsWithIds.put(R.id.second_search_button, 17);
    sViewsWithIds.put(R.id.second_search_text, 18);
    sViewsWithIds.put(R.id.common_activity_button, 19);
    sViewsWithIds.put(R.id.common_address_entry, 20);
    sViewsWithIds.put(R.id.traffic_button, 21);
    sViewsWithIds.put(R.id.common_address_button, 22);
    sViewsWithIds.put(R.id.nearby_button, 23);
    sViewsWithIds.put(R.id.history_button, 24);
    sViewsWithIds.put(R.id.location_tip_layout, 25);
    sViewsWithIds.put(R.id.location_tip_text, 26);
    sViewsWithIds.put(R.id.location_button, 27);
  }
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is the 27 mapped ids plus the root at index 0; adding an id needs this count raised too,
    // or its slot index falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // mapBindings locates the root through its layout tag; clearing that tag afterwards frees it
    // before setRootTag links the root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, once every field is assigned; it replaces the field initializer's -1 with 1 and
    // schedules a rebind.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count passed up is 0, so no change
    // ever asks for a rebind.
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
