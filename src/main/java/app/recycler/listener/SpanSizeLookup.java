package app.recycler.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Callers pass the layout manager, so a size can depend on its span count.
 */
public interface SpanSizeLookup {

    // Returns the span size for the item of the given view type at the given position.
    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position);
}
