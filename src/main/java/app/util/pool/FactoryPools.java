package app.util.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class FactoryPools {

    /**
     * Implementations must return a Releasable.ReleaseGuard; FactoryPool casts to it and otherwise
     * throws.
     */
    public interface Poolable {
        @NonNull
        Releasable getState();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {

        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(
                @NonNull Pools.Pool<T> pool,
                @NonNull Factory<T> factory,
                @NonNull Resetter<T> resetter
        ) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // Reuse a pooled instance first; the factory runs only when the pool is empty.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Releasable.ReleaseGuard) ((Poolable) result).getState()).released = false;
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // Flagged before reset, so it counts as released even if the full pool then drops it.
            if (instance instanceof Poolable) {
                ((Releasable.ReleaseGuard) ((Poolable) instance).getState()).released = true;
            }
            resetter.reset(instance);
            // False when the pool is full; androidx pools also throw if the instance is already
            // pooled.
            return pool.release(instance);
        }
    }

    private static final String TAG = "FactoryPools";

    public static final Resetter<Object> noOpResetter =
            new Resetter<Object>() {
                @Override
                public void reset(@NonNull Object object) {
                    // Do nothing.
                }
            };

    /**
     * Returns a synchronized pool of the given max size. {@link Poolable} instances are marked as
     * released when released to the pool and as in use again when acquired.
     *
     * @param maxSize The maximum number of pooled instances.
     * @param factory The {@link Factory} to use to create new instances.
     * @param <T>     The type of the object to pool.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pools.Pool<T> createPool(int maxSize, @NonNull Factory<T> factory) {
        // Double cast because Resetter<Object> cannot cast straight to Resetter<T>; maxSize must
        // exceed 0.
        return new FactoryPool<>(new Pools.SynchronizedPool<T>(maxSize), factory, (Resetter<T>) (Resetter<?>) noOpResetter);
    }

}
