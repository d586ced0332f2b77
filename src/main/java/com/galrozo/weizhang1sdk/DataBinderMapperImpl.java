/*
 * Connects the violation module's four layouts to their generated bindings. A layout id becomes a
 * local id from 1 to 4, the root's tag must match that layout's name, and then the matching
 * binding class is built. InnerLayoutIdLookup turns those tags back into layout ids, and
 * InnerBrLookup knows only the _all variable. Ids outside this module give null or 0, so the
 * mappers returned by collectDependencies can take them.
 */
package com.galrozo.weizhang1sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrozo.weizhang1sdk.databinding.Weizhang1ActivityFragmentBindingImpl;
import com.galrozo.weizhang1sdk.databinding.Weizhang1ActivityViolationWarningBindingImpl;
import com.galrozo.weizhang1sdk.databinding.Weizhang1ItemViolationWarningBannerBindingImpl;
import com.galrozo.weizhang1sdk.databinding.Weizhang1LayoutCommonTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the violation module's layouts to their bindings and back.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_WEIZHANG1ACTIVITYFRAGMENT = 1;

  private static final int LAYOUT_WEIZHANG1ACTIVITYVIOLATIONWARNING = 2;

  private static final int LAYOUT_WEIZHANG1ITEMVIOLATIONWARNINGBANNER = 3;

  private static final int LAYOUT_WEIZHANG1LAYOUTCOMMONTITLE = 4;

  /** Maps R.layout ids to the local ids above; local ids start at 1, as 0 means "not this module's". */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weizhang1_activity_fragment, LAYOUT_WEIZHANG1ACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weizhang1_activity_violation_warning, LAYOUT_WEIZHANG1ACTIVITYVIOLATIONWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weizhang1_item_violation_warning_banner, LAYOUT_WEIZHANG1ITEMVIOLATIONWARNINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weizhang1_layout_common_title, LAYOUT_WEIZHANG1LAYOUTCOMMONTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads as 0 and falls through to null. For example,
    // R.layout.weizhang1_item_violation_warning_banner gives 3: a tag of
    // layout/weizhang1_item_violation_warning_banner_0 builds
    // Weizhang1ItemViolationWarningBannerBindingImpl, and any other tag throws
    // IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException before any case is tried, even though the layout id
      // matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WEIZHANG1ACTIVITYFRAGMENT: {
          if("layout/weizhang1_activity_fragment_0".equals(tag)) {
            return new Weizhang1ActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weizhang1_activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WEIZHANG1ACTIVITYVIOLATIONWARNING: {
          if("layout/weizhang1_activity_violation_warning_0".equals(tag)) {
            return new Weizhang1ActivityViolationWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weizhang1_activity_violation_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_WEIZHANG1ITEMVIOLATIONWARNINGBANNER: {
          if("layout/weizhang1_item_violation_warning_banner_0".equals(tag)) {
            return new Weizhang1ItemViolationWarningBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weizhang1_item_violation_warning_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WEIZHANG1LAYOUTCOMMONTITLE: {
          if("layout/weizhang1_layout_common_title_0".equals(tag)) {
            return new Weizhang1LayoutCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weizhang1_layout_common_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Returns null in every case; for a layout of this module, a first view without a tag throws
    // first.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the inverse of the tag check: layout/weizhang1_layout_common_title_0 gives
    // R.layout.weizhang1_layout_common_title, and null or unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 0 is registered, as _all; every other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the base adapters mapper and the basemvvm mapper, which are asked about the
    // layouts and variables this mapper doesn't know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Capacity 4 matches the four tagged layouts. The keys must equal the tags checked in
     * getDataBinder for both directions to agree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/weizhang1_activity_fragment_0", R.layout.weizhang1_activity_fragment);
      sKeys.put("layout/weizhang1_activity_violation_warning_0", R.layout.weizhang1_activity_violation_warning);
      sKeys.put("layout/weizhang1_item_violation_warning_banner_0", R.layout.weizhang1_item_violation_warning_banner);
      sKeys.put("layout/weizhang1_layout_common_title_0", R.layout.weizhang1_layout_common_title);
    }
  }
}
