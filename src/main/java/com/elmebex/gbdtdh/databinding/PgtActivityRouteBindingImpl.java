/*
 * Maps the route layout's eleven id-tagged views into slots and passes them to the base class,
 * then binds the three travel mode tabs to the view model. setVariable stores the model, marks the
 * flags dirty and requests a rebind. The rebind runs executeBindings, which reads the model under
 * the lock and attaches the listeners.
 */
package com.elmebex.gbdtdh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmebex.gbdtdh.R;
import com.elmebex.gbdtdh.ui.home.HomeViewModel;

/**
 * Maps the ids of pgt_activity_route to their slots; with the view model set (variable 2), the car, ride and walk tabs run its
 * carModeCommand, rideModeCommand and walkModeCommand.
 */
public class PgtActivityRouteBindingImpl extends PgtActivityRouteBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.map_view, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_start_place, 3);
    sViewsWithIds.put(R.id.tv_end_place, 4);
    sViewsWithIds.put(R.id.iv_swap, 5);
    sViewsWithIds.put(R.id.car_tab, 6);
    sViewsWithIds.put(R.id.ride_tab, 7);
    sViewsWithIds.put(R.id.walk_tab, 8);
    sViewsWithIds.put(R.id.ll_bottom, 9);
    sViewsWithIds.put(R.id.rv_route, 10);
    sViewsWithIds.put(R.id.tv_navigate, 11);
  }
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public PgtActivityRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 12 slots cover the root at 0 and the eleven ids at 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private PgtActivityRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.view.View) bindings[11]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll sets 2 and setVariable ORs in 1. A model set before the first rebind
        // therefore leaves 3, and executeBindings resets either value to 0.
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
    // Any other id returns false and leaves the model alone. A value that is not a HomeViewModel
    // fails the cast. Null is stored, and the next executeBindings then attaches no listeners.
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
        // The model is copied inside the lock, so all three listeners below capture the same value
        // even if setVariable runs in the meantime.
        homeViewModel = mHomeViewModel;
    }
    if (homeViewModel != null) {
        // The command is fetched on each click rather than at bind time, so the tab runs whatever
        // the captured model returns at that moment.
        carTab.setOnClickListener(v -> homeViewModel.getCarModeCommand().execute());
        rideTab.setOnClickListener(v -> homeViewModel.getRideModeCommand().execute());
        walkTab.setOnClickListener(v -> homeViewModel.getWalkModeCommand().execute());
    }
  }

  // dirty flag
  public long pendingBindingFlags = -1L;
}
