/*
 * A Runnable that, when run, asks the AdManager singleton to load an inner ad. It passes the
 * stored context and name, the stored offset plus 23, and null as the last argument.
 */
package app.task;

import android.content.Context;

import com.elmebex.gbdtdh.MyApplication;

import app.store.types.AdManager;

public class DispatchTask implements Runnable {

    public final Context context;
    public final int offset;
    public final String name;

    public DispatchTask(MyApplication.AppCallback appCallback, Context context, int offset, String name) {
        this.context = context;
        this.offset = offset;
        this.name = name;
    }

    @Override
    public void run() {
        AdManager.getInstance().loadInnerAd(context, offset + 23, name, null);
    }
}
