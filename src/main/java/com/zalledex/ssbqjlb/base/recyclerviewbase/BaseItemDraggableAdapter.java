/*
 * Abstract adapter subclass whose bind step hands each row to BaseQuickAdapter's own binding.
 */
package com.zalledex.ssbqjlb.base.recyclerviewbase;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    @Override
    public void onBindViewHolder(K viewHolder, int positions) {
        super.onBindViewHolder(viewHolder, positions);
        viewHolder.getItemViewType();
    }

}
