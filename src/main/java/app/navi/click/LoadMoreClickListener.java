/*
 * On a click, a load state of 3 is switched back to 1 and the adapter redraws the row at the
 * position equal to its data size.
 */
package app.navi.click;

import android.view.View;

import com.zalledex.ssbqjlb.base.recyclerviewbase.BaseQuickAdapter;

import app.recycler.status.LoadStateBinder;

public class LoadMoreClickListener implements View.OnClickListener {

    public final BaseQuickAdapter adapter;

    public LoadMoreClickListener(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        LoadStateBinder loader = adapter.loadStateBinder;
        if (loader.state == 3) {
            loader.state = 1;
            // For example, with 10 data items this calls notifyItemChanged(10), the row just past
            // the last data item.
            adapter.notifyItemChanged(adapter.data.size());
        }
    }
}
