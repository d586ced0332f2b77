package app.util.pool;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A resetter for a FactoryPools pool that clears a list before it goes back. Any argument that is
 * not a List causes a ClassCastException.
 */
public class ListResetter implements FactoryPools.Resetter {
    @Override
    public void reset(@NonNull Object object) {
        ((List<?>) object).clear();
    }
}
