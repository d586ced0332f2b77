/*
 * Links Android layout resource ids to the data-binding classes that wrap an inflated view, and
 * links binding tags and variable ids back to names. A lookup starts in layoutIndexes, which turns
 * a resource id into a local index from 1 to 36. getDataBinder then switches on that index, checks
 * the root view's tag against the one string expected for that layout, and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables are static and
 * filled once when their class loads, so every instance shares them and no setup call is needed.
 */
package com.elmebex.gbdtdh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmebex.gbdtdh.databinding.ActivityAboutUsBindingImpl;
import com.elmebex.gbdtdh.databinding.ActivityContactUsBindingImpl;
import com.elmebex.gbdtdh.databinding.ActivityCreateAccountBindingImpl;
import com.elmebex.gbdtdh.databinding.ActivityLoginAccountBindingImpl;
import com.elmebex.gbdtdh.databinding.ActivityLoginAccountNewBindingImpl;
import com.elmebex.gbdtdh.databinding.ActivityLoginBindingImpl;
import com.elmebex.gbdtdh.databinding.ActivityLoginPhoneBindingImpl;
import com.elmebex.gbdtdh.databinding.ActivityMainBindingImpl;
import com.elmebex.gbdtdh.databinding.ActivityNaviBindingImpl;
import com.elmebex.gbdtdh.databinding.ActivityRouteBindingImpl;
import com.elmebex.gbdtdh.databinding.ActivitySearchAddressBindingImpl;
import com.elmebex.gbdtdh.databinding.ActivitySettingSimpleBindingImpl;
import com.elmebex.gbdtdh.databinding.ActivitySuggestionBindingImpl;
import com.elmebex.gbdtdh.databinding.ActivityWebviewBindingImpl;
import com.elmebex.gbdtdh.databinding.AdapterItemPagerBindingImpl;
import com.elmebex.gbdtdh.databinding.AdapterSearchBindingImpl;
import com.elmebex.gbdtdh.databinding.DialogPermissionBindingImpl;
import com.elmebex.gbdtdh.databinding.DialogTipBindingImpl;
import com.elmebex.gbdtdh.databinding.FragmentHomeBindingImpl;
import com.elmebex.gbdtdh.databinding.FragmentMineBindingImpl;
import com.elmebex.gbdtdh.databinding.LayoutRouteBindingImpl;
import com.elmebex.gbdtdh.databinding.ListitemPermissionBindingImpl;
import com.elmebex.gbdtdh.databinding.PgtActivityCommonAddressBindingImpl;
import com.elmebex.gbdtdh.databinding.PgtActivityCommonBindingImpl;
import com.elmebex.gbdtdh.databinding.PgtActivityNaviBindingImpl;
import com.elmebex.gbdtdh.databinding.PgtActivityNaviHistoryBindingImpl;
import com.elmebex.gbdtdh.databinding.PgtActivityNearbyBindingImpl;
import com.elmebex.gbdtdh.databinding.PgtActivityRouteBindingImpl;
import com.elmebex.gbdtdh.databinding.PgtActivitySearchAddressBindingImpl;
import com.elmebex.gbdtdh.databinding.PgtActivityTrafficBindingImpl;
import com.elmebex.gbdtdh.databinding.PgtAdapterSearchBindingImpl;
import com.elmebex.gbdtdh.databinding.PgtDialogCommonAddressBindingImpl;
import com.elmebex.gbdtdh.databinding.PgtEmptyViewBindingImpl;
import com.elmebex.gbdtdh.databinding.PgtLayoutHomeAddressBindingImpl;
import com.elmebex.gbdtdh.databinding.PgtLayoutNaviHistoryBindingImpl;
import com.elmebex.gbdtdh.databinding.PgtLayoutNearbyBindingImpl;

import lib.strings.StringKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every instance reads the same static tables, so any two instances give
 * the same answers for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indexes run from 1 to 36 with no gaps and no zero, because getDataBinder reads 0 as
   * "layout not known here". A new layout needs four things: a fresh positive number here, a put
   * in the static block below, a switch case and an InnerLayoutIdLookup entry. Without all four it
   * will not bind.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 2;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNTNEW = 6;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYNAVI = 9;

  private static final int LAYOUT_ACTIVITYROUTE = 10;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 11;

  private static final int LAYOUT_ACTIVITYSETTINGSIMPLE = 12;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 13;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

  private static final int LAYOUT_ADAPTERITEMPAGER = 15;

  private static final int LAYOUT_ADAPTERSEARCH = 16;

  private static final int LAYOUT_DIALOGPERMISSION = 17;

  private static final int LAYOUT_DIALOGTIP = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTMINE = 20;

  private static final int LAYOUT_LAYOUTROUTE = 21;

  private static final int LAYOUT_LISTITEMPERMISSION = 22;

  /**
   * Indexes from 23 through 36 cover the layouts whose names begin with pgt_; they follow the same
   * tag rule as the others.
   */
  private static final int LAYOUT_PGTACTIVITYCOMMON = 23;

  private static final int LAYOUT_PGTACTIVITYCOMMONADDRESS = 24;

  private static final int LAYOUT_PGTACTIVITYNAVI = 25;

  private static final int LAYOUT_PGTACTIVITYNAVIHISTORY = 26;

  private static final int LAYOUT_PGTACTIVITYNEARBY = 27;

  private static final int LAYOUT_PGTACTIVITYROUTE = 28;

  private static final int LAYOUT_PGTACTIVITYSEARCHADDRESS = 29;

  private static final int LAYOUT_PGTACTIVITYTRAFFIC = 30;

  private static final int LAYOUT_PGTADAPTERSEARCH = 31;

  private static final int LAYOUT_PGTDIALOGCOMMONADDRESS = 32;

  private static final int LAYOUT_PGTEMPTYVIEW = 33;

  private static final int LAYOUT_PGTLAYOUTHOMEADDRESS = 34;

  private static final int LAYOUT_PGTLAYOUTNAVIHISTORY = 35;

  /**
   * 36 is the highest index and equals the entry count, which is also the initial capacity given
   * to both lookup tables.
   */
  private static final int LAYOUT_PGTLAYOUTNEARBY = 36;

  /**
   * Keys are R.layout resource ids and values are the local indexes above. The 36 is only a
   * starting size, and the array grows if more entries are put. Being public and static, it is one
   * table for the whole process and is readable from other classes.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(36);

  static {
    // This block runs once, when the class is first loaded and before getDataBinder can read the
    // table. A second put with the same resource id would overwrite the first, so each id appears
    // once. The order of the puts does not matter, because SparseIntArray keeps its keys sorted
    // itself.
    layoutIndexes.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    layoutIndexes.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    layoutIndexes.put(R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
    layoutIndexes.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIndexes.put(R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    layoutIndexes.put(R.layout.activity_login_account_new, LAYOUT_ACTIVITYLOGINACCOUNTNEW);
    layoutIndexes.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    layoutIndexes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIndexes.put(R.layout.activity_navi, LAYOUT_ACTIVITYNAVI);
    layoutIndexes.put(R.layout.activity_route, LAYOUT_ACTIVITYROUTE);
    layoutIndexes.put(R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
    layoutIndexes.put(R.layout.activity_setting_simple, LAYOUT_ACTIVITYSETTINGSIMPLE);
    layoutIndexes.put(R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    layoutIndexes.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIndexes.put(R.layout.adapter_item_pager, LAYOUT_ADAPTERITEMPAGER);
    layoutIndexes.put(R.layout.adapter_search, LAYOUT_ADAPTERSEARCH);
    layoutIndexes.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    layoutIndexes.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    layoutIndexes.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIndexes.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIndexes.put(R.layout.layout_route, LAYOUT_LAYOUTROUTE);
    layoutIndexes.put(R.layout.listitem_permission, LAYOUT_LISTITEMPERMISSION);
    layoutIndexes.put(R.layout.pgt_activity_common, LAYOUT_PGTACTIVITYCOMMON);
    layoutIndexes.put(R.layout.pgt_activity_common_address, LAYOUT_PGTACTIVITYCOMMONADDRESS);
    layoutIndexes.put(R.layout.pgt_activity_navi, LAYOUT_PGTACTIVITYNAVI);
    layoutIndexes.put(R.layout.pgt_activity_navi_history, LAYOUT_PGTACTIVITYNAVIHISTORY);
    layoutIndexes.put(R.layout.pgt_activity_nearby, LAYOUT_PGTACTIVITYNEARBY);
    layoutIndexes.put(R.layout.pgt_activity_route, LAYOUT_PGTACTIVITYROUTE);
    layoutIndexes.put(R.layout.pgt_activity_search_address, LAYOUT_PGTACTIVITYSEARCHADDRESS);
    layoutIndexes.put(R.layout.pgt_activity_traffic, LAYOUT_PGTACTIVITYTRAFFIC);
    layoutIndexes.put(R.layout.pgt_adapter_search, LAYOUT_PGTADAPTERSEARCH);
    layoutIndexes.put(R.layout.pgt_dialog_common_address, LAYOUT_PGTDIALOGCOMMONADDRESS);
    layoutIndexes.put(R.layout.pgt_empty_view, LAYOUT_PGTEMPTYVIEW);
    layoutIndexes.put(R.layout.pgt_layout_home_address, LAYOUT_PGTLAYOUTHOMEADDRESS);
    layoutIndexes.put(R.layout.pgt_layout_navi_history, LAYOUT_PGTLAYOUTNAVIHISTORY);
    layoutIndexes.put(R.layout.pgt_layout_nearby, LAYOUT_PGTLAYOUTNEARBY);
  }

  /**
   * Returns null when layoutId is not in layoutIndexes, since SparseIntArray.get yields 0 for an
   * absent key and the check below needs a positive index. For a known layout it never returns
   * null: the view must carry exactly the tag expected for that layout, or an exception is thrown.
   * Example: R.layout.activity_main maps to index 8 and selects case LAYOUT_ACTIVITYMAIN. A root
   * tagged "layout/activity_main_0" then yields a new ActivityMainBindingImpl built on the given
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the index check, so an unknown layout never touches the view. A
      // null tag is rejected before the switch, with a RuntimeException instead of the per-layout
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal, so a tag that is not a String, or a string
      // meant for another layout, reaches that case's throw. No case breaks out: every known index
      // either returns or throws, and control leaves the switch only for an index with no case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the expected layout and passes the received tag to
          // StringKeys.concat, so the wrong tag that was found shows up in the exception.
          throw new IllegalArgumentException(StringKeys.concat("The tag for activity_about_us is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for activity_contact_us is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATEACCOUNT: {
          if ("layout/activity_create_account_0".equals(tag)) {
            return new ActivityCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for activity_create_account is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for activity_login is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for activity_login_account is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNTNEW: {
          if ("layout/activity_login_account_new_0".equals(tag)) {
            return new ActivityLoginAccountNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for activity_login_account_new is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for activity_login_phone is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNAVI: {
          if ("layout/activity_navi_0".equals(tag)) {
            return new ActivityNaviBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for activity_navi is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYROUTE: {
          if ("layout/activity_route_0".equals(tag)) {
            return new ActivityRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for activity_route is invalid. Received: ", tag));
        }
        // Same pattern as above: index 11 accepts only "layout/activity_search_address_0" and
        // builds ActivitySearchAddressBindingImpl; any other tag throws.
        case  LAYOUT_ACTIVITYSEARCHADDRESS: {
          if ("layout/activity_search_address_0".equals(tag)) {
            return new ActivitySearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for activity_search_address is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTINGSIMPLE: {
          if ("layout/activity_setting_simple_0".equals(tag)) {
            return new ActivitySettingSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for activity_setting_simple is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for activity_suggestion is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for activity_webview is invalid. Received: ", tag));
        }
        case  LAYOUT_ADAPTERITEMPAGER: {
          if ("layout/adapter_item_pager_0".equals(tag)) {
            return new AdapterItemPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for adapter_item_pager is invalid. Received: ", tag));
        }
        case  LAYOUT_ADAPTERSEARCH: {
          if ("layout/adapter_search_0".equals(tag)) {
            return new AdapterSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for adapter_search is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for dialog_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for dialog_tip is invalid. Received: ", tag));
        }
        // Index 19. getLayoutId maps the same tag string back to R.layout.fragment_home, so the
        // two directions agree as long as both literals are kept identical.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for fragment_mine is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTROUTE: {
          if ("layout/layout_route_0".equals(tag)) {
            return new LayoutRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for layout_route is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMPERMISSION: {
          if ("layout/listitem_permission_0".equals(tag)) {
            return new ListitemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for listitem_permission is invalid. Received: ", tag));
        }
        // The first pgt_ case. Its tag literal must match the key at the same position in
        // InnerLayoutIdLookup, or a view that getLayoutId recognises would be rejected here.
        case  LAYOUT_PGTACTIVITYCOMMON: {
          if ("layout/pgt_activity_common_0".equals(tag)) {
            return new PgtActivityCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for pgt_activity_common is invalid. Received: ", tag));
        }
        case  LAYOUT_PGTACTIVITYCOMMONADDRESS: {
          if ("layout/pgt_activity_common_address_0".equals(tag)) {
            return new PgtActivityCommonAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for pgt_activity_common_address is invalid. Received: ", tag));
        }
        case  LAYOUT_PGTACTIVITYNAVI: {
          if ("layout/pgt_activity_navi_0".equals(tag)) {
            return new PgtActivityNaviBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for pgt_activity_navi is invalid. Received: ", tag));
        }
        case  LAYOUT_PGTACTIVITYNAVIHISTORY: {
          if ("layout/pgt_activity_navi_history_0".equals(tag)) {
            return new PgtActivityNaviHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for pgt_activity_navi_history is invalid. Received: ", tag));
        }
        case  LAYOUT_PGTACTIVITYNEARBY: {
          if ("layout/pgt_activity_nearby_0".equals(tag)) {
            return new PgtActivityNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for pgt_activity_nearby is invalid. Received: ", tag));
        }
        case  LAYOUT_PGTACTIVITYROUTE: {
          if ("layout/pgt_activity_route_0".equals(tag)) {
            return new PgtActivityRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for pgt_activity_route is invalid. Received: ", tag));
        }
        case  LAYOUT_PGTACTIVITYSEARCHADDRESS: {
          if ("layout/pgt_activity_search_address_0".equals(tag)) {
            return new PgtActivitySearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for pgt_activity_search_address is invalid. Received: ", tag));
        }
        case  LAYOUT_PGTACTIVITYTRAFFIC: {
          if ("layout/pgt_activity_traffic_0".equals(tag)) {
            return new PgtActivityTrafficBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for pgt_activity_traffic is invalid. Received: ", tag));
        }
        case  LAYOUT_PGTADAPTERSEARCH: {
          if ("layout/pgt_adapter_search_0".equals(tag)) {
            return new PgtAdapterSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for pgt_adapter_search is invalid. Received: ", tag));
        }
        case  LAYOUT_PGTDIALOGCOMMONADDRESS: {
          if ("layout/pgt_dialog_common_address_0".equals(tag)) {
            return new PgtDialogCommonAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for pgt_dialog_common_address is invalid. Received: ", tag));
        }
        case  LAYOUT_PGTEMPTYVIEW: {
          if ("layout/pgt_empty_view_0".equals(tag)) {
            return new PgtEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for pgt_empty_view is invalid. Received: ", tag));
        }
        case  LAYOUT_PGTLAYOUTHOMEADDRESS: {
          if ("layout/pgt_layout_home_address_0".equals(tag)) {
            return new PgtLayoutHomeAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for pgt_layout_home_address is invalid. Received: ", tag));
        }
        case  LAYOUT_PGTLAYOUTNAVIHISTORY: {
          if ("layout/pgt_layout_navi_history_0".equals(tag)) {
            return new PgtLayoutNaviHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for pgt_layout_navi_history is invalid. Received: ", tag));
        }
        // The last case, index 36. A layout added after it needs its own case here, or its index
        // will fall out of the switch and the method will return null.
        case  LAYOUT_PGTLAYOUTNEARBY: {
          if ("layout/pgt_layout_nearby_0".equals(tag)) {
            return new PgtLayoutNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringKeys.concat("The tag for pgt_layout_nearby is invalid. Received: ", tag));
        }
      }
    }
    // Reached when layoutIndexes has no entry for layoutId, so the local index read as 0.
    return null;
  }

  /**
   * Handles a layout inflated into several root views. It returns null for a null or empty array
   * and for an unknown layout. For a known layout it only checks that views[0] has a tag, throwing
   * RuntimeException if not, and then returns null as well. So no layout listed here gets a
   * binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first so views[0] is never read from a missing or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a binding tag back into a resource id, with 0 standing for "no layout". A null tag and
   * an unknown tag both give 0. Example: "layout/fragment_home_0" returns R.layout.fragment_home,
   * which layoutIndexes then maps to index 19.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before the map lookup, so a null tag returns 0 at once instead of being
    // looked up.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The conditional keeps that null from being
    // unboxed to int, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a local id. SparseArray.get returns null for any id outside 0
   * to 5, so an unknown id gives null rather than an exception. Example: 4 returns "mainViewModel"
   * and 0 returns "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list of seven new mapper instances on every call, so each caller gets its own
   * list and may change it. The 7 passed to ArrayList is the starting capacity and matches the
   * number of adds. The first entry is the androidx base-adapters mapper; the other six are mapper
   * classes of the same name from other packages of the program.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hhjz.adlib.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    result.add(new com.wpf.tools.DataBinderMapperImpl());
    result.add(new com.galrozo.gsfyg1sdk.DataBinderMapperImpl());
    result.add(new com.galrozo.weizhang1sdk.DataBinderMapperImpl());
    result.add(new com.zalledex.ssbqjlb.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps local variable ids to their names for convertBrIdToString. The table is filled in its own
   * static block the first time the nested class is used, separately from the outer class's layout
   * table.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 6 matches the six puts below; keys are small consecutive ints starting at 0.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "baseViewModel");
      // Ids 2 and 3 are separate entries whose names differ only in letter case. Lookups return
      // each spelling exactly as stored, so code that compares these names is case-sensitive.
      sKeys.put(2, "homeViewModel");
      sKeys.put(3, "homeviewmodel");
      sKeys.put(4, "mainViewModel");
      sKeys.put(5, "mineViewModel");
    }
  }

  /**
   * Reverse table of the tag checks in getDataBinder. Each key is the same literal a switch case
   * compares against, and each value is the same R.layout id used as a key in layoutIndexes.
   * Changing one side without the other makes getLayoutId and getDataBinder disagree about a
   * layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 36 up to a table of 64 buckets. With the default load factor it
     * can hold 48 entries before resizing, so the 36 puts below never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Every key follows the form "layout/<layout name>_0". A put with a key that is already
      // present would replace the earlier value without any error, so each tag must be listed
      // once.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_create_account_0", R.layout.activity_create_account);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", R.layout.activity_login_account);
      sKeys.put("layout/activity_login_account_new_0", R.layout.activity_login_account_new);
      sKeys.put("layout/activity_login_phone_0", R.layout.activity_login_phone);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_navi_0", R.layout.activity_navi);
      sKeys.put("layout/activity_route_0", R.layout.activity_route);
      sKeys.put("layout/activity_search_address_0", R.layout.activity_search_address);
      sKeys.put("layout/activity_setting_simple_0", R.layout.activity_setting_simple);
      sKeys.put("layout/activity_suggestion_0", R.layout.activity_suggestion);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/adapter_item_pager_0", R.layout.adapter_item_pager);
      sKeys.put("layout/adapter_search_0", R.layout.adapter_search);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/layout_route_0", R.layout.layout_route);
      sKeys.put("layout/listitem_permission_0", R.layout.listitem_permission);
      // Entries from here to the end are the pgt_ layouts, matching local indexes 23 to 36 in
      // layoutIndexes.
      sKeys.put("layout/pgt_activity_common_0", R.layout.pgt_activity_common);
      sKeys.put("layout/pgt_activity_common_address_0", R.layout.pgt_activity_common_address);
      sKeys.put("layout/pgt_activity_navi_0", R.layout.pgt_activity_navi);
      sKeys.put("layout/pgt_activity_navi_history_0", R.layout.pgt_activity_navi_history);
      sKeys.put("layout/pgt_activity_nearby_0", R.layout.pgt_activity_nearby);
      sKeys.put("layout/pgt_activity_route_0", R.layout.pgt_activity_route);
      sKeys.put("layout/pgt_activity_search_address_0", R.layout.pgt_activity_search_address);
      sKeys.put("layout/pgt_activity_traffic_0", R.layout.pgt_activity_traffic);
      sKeys.put("layout/pgt_adapter_search_0", R.layout.pgt_adapter_search);
      sKeys.put("layout/pgt_dialog_common_address_0", R.layout.pgt_dialog_common_address);
      sKeys.put("layout/pgt_empty_view_0", R.layout.pgt_empty_view);
      sKeys.put("layout/pgt_layout_home_address_0", R.layout.pgt_layout_home_address);
      sKeys.put("layout/pgt_layout_navi_history_0", R.layout.pgt_layout_navi_history);
      // The last of the 36 entries. A new layout's tag must be added here as well as in
      // layoutIndexes and the switch, or getLayoutId will return 0 for it.
      sKeys.put("layout/pgt_layout_nearby_0", R.layout.pgt_layout_nearby);
    }
  }
}
