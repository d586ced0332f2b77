package com.zalledex.ssbqjlb.base.recyclerviewbase;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.LinkedHashSet;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Only rootView is reassignable. The collections are final and created empty for each holder.
     */
    public final SparseArray<View> views;
    public View rootView;
    /**
     * LinkedHashSet keeps the registered ids in insertion order. childIds is an unordered HashSet.
     */
    public final LinkedHashSet<Integer> childClickIds;
    public final LinkedHashSet<Integer> longClickIds;


    public final HashSet<Integer> childIds;


    public BaseViewHolder(View view) {
        super(view);
        this.views = new SparseArray<>();
        this.childClickIds = new LinkedHashSet<>();
        this.longClickIds = new LinkedHashSet<>();
        this.childIds = new HashSet<>();
        this.rootView = view;
    }

}
