/*
 * Provides one shared click listener instance, INSTANCE, whose onClick takes no action on the
 * clicked view.
 */
package app.note.edit;

import android.view.View;

public final class NoteEditClickListener implements View.OnClickListener {
    public static final NoteEditClickListener INSTANCE = new NoteEditClickListener();

    @Override
    public final void onClick(View view) {
    }
}
