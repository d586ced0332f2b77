/*
 * Holds the five views of the place search screen as final fields, filled once by the subclass
 * constructor. No binding variables are declared here.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the second place search: input, clear and search, results and the empty view.
 */
public abstract class PgtActivitySearchAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View ivClear;

  @NonNull
  public final View tvSearch;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * The arguments follow slots 1 to 5 of the subclass's id table: input, clear, search, empty view
   * and results list.
   */
  public PgtActivitySearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, View ivClear, View tvSearch, View emptyView, RecyclerView rvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.tvSearch = tvSearch;
    this.emptyView = emptyView;
    this.rvSearch = rvSearch;
  }
}
