package app.util.pool;

public abstract class Releasable {

    /**
     * Private constructor: only classes nested in Releasable can extend it.
     */
    private Releasable() {

    }

    // Throws if the owning object has already been released to its pool.
    public abstract void release();

    public static class ReleaseGuard extends Releasable {

        public volatile boolean released;

        public ReleaseGuard() {
        }

        @Override
        public void release() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

    }

}
