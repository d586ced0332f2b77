/*
 * Keeps the five views of the place search screen, cast by ActivitySearchAddressBindingImpl from
 * slots 1 to 5, and declares no binding variable.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for place search: input, clear and search buttons, results and the empty view.
 */
public abstract class ActivitySearchAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final View clearButton;

  @NonNull
  public final View searchButton;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * Stores each view as given; _localFieldCount is passed through, and the subclass passes 0, so
   * no observable is tracked.
   */
  public ActivitySearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, View clearButton, View searchButton, View emptyView, RecyclerView rvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.searchButton = searchButton;
    this.emptyView = emptyView;
    this.rvSearch = rvSearch;
  }
}
