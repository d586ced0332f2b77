/*
 * A long-click listener that holds an adapter and a view holder. It reports every long click as
 * handled by returning true, which tells Android the event was consumed.
 */
package app.navi.click;

import android.view.View;

import com.zalledex.ssbqjlb.base.recyclerviewbase.BaseQuickAdapter;
import com.zalledex.ssbqjlb.base.recyclerviewbase.BaseViewHolder;

public class HolderLongClickListener implements View.OnLongClickListener {

    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public HolderLongClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
