/*
 * Abstract adapter subclass that treats view type 1092 apart from other rows. Holders of that type
 * are set to span all columns of a staggered grid, and other types are bound by BaseQuickAdapter.
 */
package com.zalledex.ssbqjlb.base.recyclerviewbase;

import android.view.ViewGroup;

public abstract class BaseSectionQuickAdapter <T, K extends BaseViewHolder>  extends BaseQuickAdapter<T, K>{
    @Override
    public void onBindViewHolder(K viewHolder, int position) {
        if (viewHolder.getItemViewType() == 1092) {
            setFullSpan(viewHolder);
            viewHolder.getLayoutPosition();
            throw null;
        } else {
            super.onBindViewHolder(viewHolder, position);
        }
    }

    @Override
    public K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 1092){
            return createBaseViewHolder(getItemView(0, parent));
        }
        return createBaseViewHolder(inflater.inflate(0, parent, false));
    }

}
