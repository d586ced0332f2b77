/*
 * Row holder that caches child views by id, so each found view is looked up with findViewById only
 * once. It also offers chainable setters for text and visibility that return the holder itself.
 */
package com.zalledex.ssbqjlb.base.recyclerviewbase;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.LinkedHashSet;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> views;
    /**
     * Same view as passed to the constructor; BaseQuickAdapter attaches its click listeners to it.
     */
    public View rootView;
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

    /** The view with that id in this row, looked up once. */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A missing id is cached as null, so the next call searches again.
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        // The result is cast to TextView at this call, so the id must name a TextView or a
        // ClassCastException follows.
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /** Shows the view when visible is true, else takes it out of the layout. */
    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

}
