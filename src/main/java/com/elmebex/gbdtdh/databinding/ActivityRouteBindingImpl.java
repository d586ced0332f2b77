/*
 * Builds the route screen binding from a thirteen-slot array, the root plus twelve id views, and
 * wires the three travel-mode tabs to HomeViewModel commands. setVariable stores the model for id
 * 2 and requests a rebind. executeBindings then clears the flags, reads the model under the same
 * lock and sets the click listeners. No observable is watched, so only invalidateAll and
 * setVariable start a pass.
 */
package com.elmebex.gbdtdh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmebex.gbdtdh.R;
import com.elmebex.gbdtdh.ui.home.HomeViewModel;

/**
 * Maps the ids of activity_route to their slots; with the view model set (variable 2), the car, ride and walk tabs run its
 * carModeCommand, rideModeCommand and walkModeCommand.
 */
public class ActivityRouteBindingImpl extends ActivityRouteBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Twelve ids fill slots 1 to 12, and slot 0 is the root, which is why mapBindings below asks
    // for 13.
    sViewsWithIds.put(R.id.map_view, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.start_input, 3);
    sViewsWithIds.put(R.id.end_input, 4);
    sViewsWithIds.put(R.id.swap_button, 5);
    sViewsWithIds.put(R.id.car_tab, 6);
    sViewsWithIds.put(R.id.ride_tab, 7);
    sViewsWithIds.put(R.id.walk_tab, 8);
    sViewsWithIds.put(R.id.brand_hint, 9);
    sViewsWithIds.put(R.id.route_panel, 10);
    sViewsWithIds.put(R.id.rv_list, 11);
    sViewsWithIds.put(R.id.start_button, 12);
  }
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public ActivityRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ActivityRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.view.View) bindings[12]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 2 while setVariable sets bit 1; executeBindings tests neither bit, so both lead
        // to the same pass.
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
    // Any other id returns false without touching the model, so a caller can tell that the
    // variable is not part of this layout.
    if (variableId == 2) {
        mHomeViewModel = (HomeViewModel) variable;
        synchronized(this) {
            pendingBindingFlags |= 1;
        }
        requestRebind();
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    HomeViewModel homeViewModel;
    synchronized(this) {
        pendingBindingFlags = 0;
        // The model is read inside the lock together with clearing the flags, and the lambdas
        // capture this local copy.
        homeViewModel = mHomeViewModel;
    }
    if (homeViewModel != null) {
        // Each getter runs when the tab is tapped, so the command in force at that moment is
        // executed; a null model leaves earlier listeners untouched.
        carTab.setOnClickListener(v -> homeViewModel.getCarModeCommand().execute());
        rideTab.setOnClickListener(v -> homeViewModel.getRideModeCommand().execute());
        walkTab.setOnClickListener(v -> homeViewModel.getWalkModeCommand().execute());
    }
  }

  // dirty flag
  public long pendingBindingFlags = -1L;
}
