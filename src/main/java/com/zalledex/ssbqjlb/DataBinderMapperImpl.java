/*
 * Maps this module's data-binding layouts to their binding classes and back. A layout resource id
 * is first turned into a local number from 1 to 16 through INTERNAL_LAYOUT_ID_LOOKUP, and
 * getDataBinder switches on that number. The root view's tag must then equal that layout's
 * expected tag string before the matching binding is built. getLayoutId runs the other way, from
 * tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString names the four
 * bindable ids in InnerBrLookup, and collectDependencies lists the mappers of four other modules
 * so their layouts can be resolved too.
 */
package com.zalledex.ssbqjlb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalledex.ssbqjlb.databinding.StickerSdkActivityAddnewBindingImpl;
import com.zalledex.ssbqjlb.databinding.StickerSdkActivityMainBindingImpl;
import com.zalledex.ssbqjlb.databinding.StickerSdkActivityModifyBindingImpl;
import com.zalledex.ssbqjlb.databinding.StickerSdkActivityNoteEditBindingImpl;
import com.zalledex.ssbqjlb.databinding.StickerSdkActivityWebviewBindingImpl;
import com.zalledex.ssbqjlb.databinding.StickerSdkDialogAddNoteTypeBindingImpl;
import com.zalledex.ssbqjlb.databinding.StickerSdkDialogAddTodoBindingImpl;
import com.zalledex.ssbqjlb.databinding.StickerSdkDialogDateBindingImpl;
import com.zalledex.ssbqjlb.databinding.StickerSdkDialogFinishTodoBindingImpl;
import com.zalledex.ssbqjlb.databinding.StickerSdkDialogTipBindingImpl;
import com.zalledex.ssbqjlb.databinding.StickerSdkFragment2BindingImpl;
import com.zalledex.ssbqjlb.databinding.StickerSdkFragment3BindingImpl;
import com.zalledex.ssbqjlb.databinding.StickerSdkFragmentHomeBindingImpl;
import com.zalledex.ssbqjlb.databinding.StickerSdkHomegriItemBindingImpl;
import com.zalledex.ssbqjlb.databinding.StickerSdkHomelinItemBindingImpl;
import com.zalledex.ssbqjlb.databinding.StickerSdkListitemPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout here appears in four places that must stay in step: a local constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and an InnerLayoutIdLookup
 * entry. Adding or renaming a layout means changing all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 and are unique, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_STICKERSDKACTIVITYADDNEW = 1;

  private static final int LAYOUT_STICKERSDKACTIVITYMAIN = 2;

  private static final int LAYOUT_STICKERSDKACTIVITYMODIFY = 3;

  private static final int LAYOUT_STICKERSDKACTIVITYNOTEEDIT = 4;

  private static final int LAYOUT_STICKERSDKACTIVITYWEBVIEW = 5;

  private static final int LAYOUT_STICKERSDKDIALOGADDNOTETYPE = 6;

  private static final int LAYOUT_STICKERSDKDIALOGADDTODO = 7;

  private static final int LAYOUT_STICKERSDKDIALOGDATE = 8;

  private static final int LAYOUT_STICKERSDKDIALOGFINISHTODO = 9;

  private static final int LAYOUT_STICKERSDKDIALOGTIP = 10;

  private static final int LAYOUT_STICKERSDKFRAGMENT2 = 11;

  private static final int LAYOUT_STICKERSDKFRAGMENT3 = 12;

  private static final int LAYOUT_STICKERSDKFRAGMENTHOME = 13;

  private static final int LAYOUT_STICKERSDKHOMEGRIITEM = 14;

  private static final int LAYOUT_STICKERSDKHOMELINITEM = 15;

  private static final int LAYOUT_STICKERSDKLISTITEMPERMISSION = 16;

  /**
   * Keyed by R.layout resource id and valued by the local constant. It is sized 16 for the sixteen
   * layouts put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // The static block runs once when the class is loaded, so the table is full before
    // getDataBinder can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_sdk_activity_addnew, LAYOUT_STICKERSDKACTIVITYADDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_sdk_activity_main, LAYOUT_STICKERSDKACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_sdk_activity_modify, LAYOUT_STICKERSDKACTIVITYMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_sdk_activity_note_edit, LAYOUT_STICKERSDKACTIVITYNOTEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_sdk_activity_webview, LAYOUT_STICKERSDKACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_sdk_dialog_add_note_type, LAYOUT_STICKERSDKDIALOGADDNOTETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_sdk_dialog_add_todo, LAYOUT_STICKERSDKDIALOGADDTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_sdk_dialog_date, LAYOUT_STICKERSDKDIALOGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_sdk_dialog_finish_todo, LAYOUT_STICKERSDKDIALOGFINISHTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_sdk_dialog_tip, LAYOUT_STICKERSDKDIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_sdk_fragment_2, LAYOUT_STICKERSDKFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_sdk_fragment_3, LAYOUT_STICKERSDKFRAGMENT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_sdk_fragment_home, LAYOUT_STICKERSDKFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_sdk_homegri_item, LAYOUT_STICKERSDKHOMEGRIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_sdk_homelin_item, LAYOUT_STICKERSDKHOMELINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_sdk_listitem_permission, LAYOUT_STICKERSDKLISTITEMPERMISSION);
  }

  /**
   * Builds the binding for a single-root layout. Example: for R.layout.sticker_sdk_dialog_date the
   * lookup gives 8, case 8 checks that the tag equals "layout/sticker_sdk_dialog_date_0", and the
   * method returns a new StickerSdkDialogDateBindingImpl over that view. A layout id not in the
   * lookup yields 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. An untagged root throws RuntimeException, and a
      // tag with any other text throws IllegalArgumentException naming the layout and the tag
      // received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STICKERSDKACTIVITYADDNEW: {
          // The literal is the receiver of equals, so a tag of any type just fails the match
          // instead of being cast.
          if("layout/sticker_sdk_activity_addnew_0".equals(tag)) {
            return new StickerSdkActivityAddnewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_sdk_activity_addnew is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSDKACTIVITYMAIN: {
          if("layout/sticker_sdk_activity_main_0".equals(tag)) {
            return new StickerSdkActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_sdk_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSDKACTIVITYMODIFY: {
          if("layout/sticker_sdk_activity_modify_0".equals(tag)) {
            return new StickerSdkActivityModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_sdk_activity_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSDKACTIVITYNOTEEDIT: {
          if("layout/sticker_sdk_activity_note_edit_0".equals(tag)) {
            return new StickerSdkActivityNoteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_sdk_activity_note_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSDKACTIVITYWEBVIEW: {
          if("layout/sticker_sdk_activity_webview_0".equals(tag)) {
            return new StickerSdkActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_sdk_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSDKDIALOGADDNOTETYPE: {
          if("layout/sticker_sdk_dialog_add_note_type_0".equals(tag)) {
            return new StickerSdkDialogAddNoteTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_sdk_dialog_add_note_type is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSDKDIALOGADDTODO: {
          if("layout/sticker_sdk_dialog_add_todo_0".equals(tag)) {
            return new StickerSdkDialogAddTodoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_sdk_dialog_add_todo is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSDKDIALOGDATE: {
          if("layout/sticker_sdk_dialog_date_0".equals(tag)) {
            return new StickerSdkDialogDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_sdk_dialog_date is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSDKDIALOGFINISHTODO: {
          if("layout/sticker_sdk_dialog_finish_todo_0".equals(tag)) {
            return new StickerSdkDialogFinishTodoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_sdk_dialog_finish_todo is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSDKDIALOGTIP: {
          if("layout/sticker_sdk_dialog_tip_0".equals(tag)) {
            return new StickerSdkDialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_sdk_dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSDKFRAGMENT2: {
          if("layout/sticker_sdk_fragment_2_0".equals(tag)) {
            return new StickerSdkFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_sdk_fragment_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSDKFRAGMENT3: {
          if("layout/sticker_sdk_fragment_3_0".equals(tag)) {
            return new StickerSdkFragment3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_sdk_fragment_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSDKFRAGMENTHOME: {
          if("layout/sticker_sdk_fragment_home_0".equals(tag)) {
            return new StickerSdkFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_sdk_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSDKHOMEGRIITEM: {
          if("layout/sticker_sdk_homegri_item_0".equals(tag)) {
            return new StickerSdkHomegriItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_sdk_homegri_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSDKHOMELINITEM: {
          if("layout/sticker_sdk_homelin_item_0".equals(tag)) {
            return new StickerSdkHomelinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_sdk_homelin_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSDKLISTITEMPERMISSION: {
          if("layout/sticker_sdk_listitem_permission_0".equals(tag)) {
            return new StickerSdkListitemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_sdk_listitem_permission is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the lookup, since each of the local numbers 1 to 16 has a
    // case that returns or throws.
    return null;
  }

  /**
   * Multi-root variant. Null or empty arrays give null, and a known layout whose first view has no
   * tag throws. No layout in this mapper has a case here, so every other path also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before any lookup so that views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it returns the R.layout resource id, not the local
   * number, for an exact tag string. For example, "layout/sticker_sdk_fragment_home_0" gives
   * R.layout.sticker_sdk_fragment_home. Null or unknown tags give 0, the same not-found value the
   * local lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check, so a missing key yields 0 instead of throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable id: 2 gives "homeViewModel". Ids outside 0 to 3 are absent from the
   * SparseArray, which then returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list holding four new mapper instances on each call. The capacity of 4 matches
   * the four adds, and the androidx base-adapters mapper comes first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hhjz.adlib.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    result.add(new com.wpf.tools.DataBinderMapperImpl());
    return result;
  }

  /**
   * Fixed table from bindable id to its name, filled once when the class is first used.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all"; ids 1 to 3 map to the three view-model names.
      sKeys.put(0, "_all");
      sKeys.put(1, "baseViewModel");
      sKeys.put(2, "homeViewModel");
      sKeys.put(3, "mainViewModel");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. Each key must be exactly the tag string checked for
   * the same layout in getDataBinder, or the two directions disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Every key is "layout/" followed by the layout name and "_0", covering the same sixteen
      // layouts as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/sticker_sdk_activity_addnew_0", R.layout.sticker_sdk_activity_addnew);
      sKeys.put("layout/sticker_sdk_activity_main_0", R.layout.sticker_sdk_activity_main);
      sKeys.put("layout/sticker_sdk_activity_modify_0", R.layout.sticker_sdk_activity_modify);
      sKeys.put("layout/sticker_sdk_activity_note_edit_0", R.layout.sticker_sdk_activity_note_edit);
      sKeys.put("layout/sticker_sdk_activity_webview_0", R.layout.sticker_sdk_activity_webview);
      sKeys.put("layout/sticker_sdk_dialog_add_note_type_0", R.layout.sticker_sdk_dialog_add_note_type);
      sKeys.put("layout/sticker_sdk_dialog_add_todo_0", R.layout.sticker_sdk_dialog_add_todo);
      sKeys.put("layout/sticker_sdk_dialog_date_0", R.layout.sticker_sdk_dialog_date);
      sKeys.put("layout/sticker_sdk_dialog_finish_todo_0", R.layout.sticker_sdk_dialog_finish_todo);
      sKeys.put("layout/sticker_sdk_dialog_tip_0", R.layout.sticker_sdk_dialog_tip);
      sKeys.put("layout/sticker_sdk_fragment_2_0", R.layout.sticker_sdk_fragment_2);
      sKeys.put("layout/sticker_sdk_fragment_3_0", R.layout.sticker_sdk_fragment_3);
      sKeys.put("layout/sticker_sdk_fragment_home_0", R.layout.sticker_sdk_fragment_home);
      sKeys.put("layout/sticker_sdk_homegri_item_0", R.layout.sticker_sdk_homegri_item);
      sKeys.put("layout/sticker_sdk_homelin_item_0", R.layout.sticker_sdk_homelin_item);
      sKeys.put("layout/sticker_sdk_listitem_permission_0", R.layout.sticker_sdk_listitem_permission);
    }
  }
}
