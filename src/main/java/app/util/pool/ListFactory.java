/*
 * A factory for a FactoryPools pool that returns a new, empty ArrayList on every create call.
 */
package app.util.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ListFactory implements FactoryPools.Factory {
    @Override
    public @NonNull Object create() {
        return new ArrayList<>();
    }
}
