/*
 * Shared singleton click listener, INSTANCE, whose onClick does nothing with the clicked view.
 */
package app.sticker;

import android.view.View;

public final class StickerClickListener implements View.OnClickListener {
    public static final StickerClickListener INSTANCE = new StickerClickListener();

    @Override
    public final void onClick(View view) {
    }
}
