/*
 * Connects the fee module's two layouts to their generated bindings for the data binding library.
 * A layout id is first turned into a local id, then the root's tag is checked against that
 * layout's name, and then the matching binding class is built. Tags map back to layout ids through
 * InnerLayoutIdLookup, and variable ids map to names through InnerBrLookup. Ids this module
 * doesn't know give null or 0, so the mappers from collectDependencies can answer them.
 */
package com.galrozo.gsfyg1sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrozo.gsfyg1sdk.databinding.Gsfyg1sdkActivityHomeBindingImpl;
import com.galrozo.gsfyg1sdk.databinding.Gsfyg1sdkFragmentFeeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the fee module's layouts to their bindings and back, and its variable ids to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_GSFYG1SDKACTIVITYHOME = 1;

  private static final int LAYOUT_GSFYG1SDKFRAGMENTFEE = 2;

  /** Maps R.layout ids to the local ids above; local ids start at 1, as 0 means "not this module's". */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsfyg1sdk_activity_home, LAYOUT_GSFYG1SDKACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsfyg1sdk_fragment_fee, LAYOUT_GSFYG1SDKFRAGMENTFEE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so any layout outside this module goes
    // straight to return null. For example, R.layout.gsfyg1sdk_fragment_fee gives 2, so the tag
    // must read layout/gsfyg1sdk_fragment_fee_0, and then a Gsfyg1sdkFragmentFeeBindingImpl is
    // built.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GSFYG1SDKACTIVITYHOME: {
          if("layout/gsfyg1sdk_activity_home_0".equals(tag)) {
            return new Gsfyg1sdkActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gsfyg1sdk_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_GSFYG1SDKFRAGMENTFEE: {
          if("layout/gsfyg1sdk_fragment_fee_0".equals(tag)) {
            return new Gsfyg1sdkFragmentFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gsfyg1sdk_fragment_fee is invalid. Received: " + tag);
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
    // Returns null in every case; for a layout of this module it first requires the first view to
    // carry a tag.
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
    // This is the inverse of the tag check: layout/gsfyg1sdk_activity_home_0 gives
    // R.layout.gsfyg1sdk_activity_home, and any other tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // 1 gives viewModel, 0 gives _all, and any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers are asked about the layouts and variables this one returns null or 0 for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/gsfyg1sdk_activity_home_0", R.layout.gsfyg1sdk_activity_home);
      sKeys.put("layout/gsfyg1sdk_fragment_fee_0", R.layout.gsfyg1sdk_fragment_fee);
    }
  }
}
