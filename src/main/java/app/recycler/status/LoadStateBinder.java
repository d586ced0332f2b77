/*
 * Holds an integer load state that starts at 1. Three methods toggle the loading, failed and
 * complete views in a holder's layout by passing the given flag to the holder's setGone.
 */
package app.recycler.status;

import com.elmebex.gbdtdh.R;
import com.zalledex.ssbqjlb.base.recyclerviewbase.BaseViewHolder;

public final class LoadStateBinder {

    //数据处理状态
    public int state = 1;

    public LoadStateBinder() {

    }

    public final void setLoadingVisible(BaseViewHolder holder, boolean visible) {
        holder.setGone(R.id.load_layout, visible);
    }

    public final void setLoadFailVisible(BaseViewHolder holder, boolean visible) {
        holder.setGone(R.id.load_failed, visible);
    }

    public final void setLoadCompleteVisible(BaseViewHolder holder, boolean visible) {
        holder.setGone(R.id.load_complete, visible);
    }

}
