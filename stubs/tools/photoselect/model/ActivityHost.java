// Stand-in for the closed tools library's photo picker (com.wpf.tools, not served): the activity a pick starts from.
package tools.photoselect.model;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityHost {
    private final WeakReference<Activity> activity;

    public ActivityHost(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activity.get();
    }
}
