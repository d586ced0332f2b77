/*
 * Holds the NoteEditActivity it is built with, as a color item click listener for
 * ColorRecyclerView.
 */
package app.note.edit;

import com.zalledex.ssbqjlb.ui.NoteEditActivity;
import com.zalledex.ssbqjlb.widget.ColorRecyclerView;

public final class NoteColorListener implements ColorRecyclerView.OnColorItemClickListener {
    public final NoteEditActivity activity;

    public NoteColorListener(NoteEditActivity noteEditActivity) {
        this.activity = noteEditActivity;
    }
}
