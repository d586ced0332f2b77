/*
 * Abstract adapter subclass that overrides the default view-holder creation used for ordinary row
 * types.
 */
package com.zalledex.ssbqjlb.base.recyclerviewbase;

import android.view.ViewGroup;

public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
   @Override
    public K onCreateDefViewHolder(ViewGroup parent, int viewType) {
       throw null;
   }

}
