/*
 * Holds the home screen's 27 views as final fields, set once by a constructor that takes them in a
 * fixed order. The map, the recent-route list, the search entries, the shortcut and tool buttons
 * and the location tip are reached through these fields.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Binding for the home tab: map, search entries, shortcuts, tool buttons, location tip and recent routes.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The map SDK's own view type, so callers can use its map API without a cast.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final View channelOnlyView;

  /**
   * Shows nothing until a caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvNaviHistory;

  @NonNull
  public final View historyLayout;

  @NonNull
  public final View historyEmpty;

  /**
   * Typed as plain View, so only View methods such as click listeners and visibility are reachable
   * without a cast.
   */
  @NonNull
  public final View actionButton;

  @NonNull
  public final View secondActionButton;

  @NonNull
  public final View refreshButton;

  @NonNull
  public final View searchButton;

  /**
   * The one editable field here; its text is read or set through the EditText API.
   */
  @NonNull
  public final EditText edtSrc;

  @NonNull
  public final View searchBar;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final View shortcutButton;

  @NonNull
  public final TextView shortcutText;

  @NonNull
  public final View secondShortcutButton;

  @NonNull
  public final TextView shortcutText2;

  @NonNull
  public final View secondSearchButton;

  @NonNull
  public final TextView secondSearchText;

  @NonNull
  public final View commonActivityButton;

  @NonNull
  public final View commonAddressEntry;

  @NonNull
  public final View trafficButton;

  @NonNull
  public final View commonAddressButton;

  @NonNull
  public final View nearbyButton;

  @NonNull
  public final View historyButton;

  @NonNull
  public final View locationTipLayout;

  @NonNull
  public final TextView locationTipText;

  /**
   * Typed as TextView, so its label can be changed with setText.
   */
  @NonNull
  public final TextView locationButton;

  /**
   * Parameters are positional and most share the type View, so swapping two such arguments still
   * compiles but wires the wrong view. For example, exchanging historyLayout and historyEmpty
   * makes each field refer to the other's view.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, View channelOnlyView, RecyclerView rvNaviHistory, View historyLayout, View historyEmpty, View actionButton, View secondActionButton, View refreshButton, View searchButton, EditText edtSrc, View searchBar, TextView searchText, View shortcutButton, TextView shortcutText, View secondShortcutButton, TextView shortcutText2, View secondSearchButton, TextView secondSearchText, View commonActivityButton, View commonAddressEntry, View trafficButton, View commonAddressButton, View nearbyButton, View historyButton, View locationTipLayout, TextView locationTipText, TextView locationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.channelOnlyView = channelOnlyView;
    this.rvNaviHistory = rvNaviHistory;
    this.historyLayout = historyLayout;
    this.historyEmpty = historyEmpty;
    this.actionButton = actionButton;
    this.secondActionButton = secondActionButton;
    this.refreshButton = refreshButton;
    this.searchButton = searchButton;
    this.edtSrc = edtSrc;
    this.searchBar = searchBar;
    this.searchText = searchText;
    this.shortcutButton = shortcutButton;
    this.shortcutText = shortcutText;
    this.secondShortcutButton = secondShortcutButton;
    this.shortcutText2 = shortcutText2;
    this.secondSearchButton = secondSearchButton;
    this.secondSearchText = secondSearchText;
    this.commonActivityButton = commonActivityButton;
    this.commonAddressEntry = commonAddressEntry;
    this.trafficButton = trafficButton;
    this.commonAddressButton = commonAddressButton;
    this.nearbyButton = nearbyButton;
    this.historyButton = historyButton;
    this.locationTipLayout = locationTipLayout;
    this.locationTipText = locationTipText;
    this.locationButton = locationButton;
  }
}
