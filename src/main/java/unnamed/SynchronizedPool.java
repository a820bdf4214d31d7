/*
 * Object pool built with super(12) whose acquire and release each run the superclass version while
 * holding one lock object.
 */
package unnamed;

public final class SynchronizedPool extends ObjectPool {
    public final Object lock = new Object();

    public SynchronizedPool() {
        super(12);
    }

    @Override
    public final Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(Object instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }
}
