package app.note.edit;

import android.view.View;

import com.zalledex.ssbqjlb.ui.NoteEditActivity;

public final class NoteEditClickListener implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance can serve every view it is set on.
     */
    public static final NoteEditClickListener INSTANCE = new NoteEditClickListener();

    @Override
    public final void onClick(View view) {
        NoteEditActivity.Companion companion = NoteEditActivity.Companion;
    }
}
