/*
 * Holds typed handles to the four text views of one grid cell, inflated from
 * sticker_sdk_homegri_item. inflate builds a new view tree for each call, and the concrete
 * subclass fills the fields from it.
 */
package com.zalledex.ssbqjlb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalledex.ssbqjlb.R;

/**
 * Binding for a countdown day shown as a grid cell.
 */
public abstract class StickerSdkHomegriItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDate;

  public StickerSdkHomegriItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvPrefix, TextView tvDays, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPrefix = tvPrefix;
    this.tvDays = tvDays;
    this.tvDate = tvDate;
  }

  /**
   * When root is a RecyclerView and attachToRoot is false, the cell gets that parent's layout
   * params without being added to it, as an adapter's view holder needs.
   */
  @NonNull
  public static StickerSdkHomegriItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.sticker_sdk_homegri_item, root, attachToRoot, null);
  }
}
