/*
 * Serves as an empty ValueReference. It is never pending or active, has no entry, yields null from
 * get and awaitValue, weighs 0, and ignores new values.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class NullReference implements ValueReference {
    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final ReferenceEntry getEntry() {
        return null;
    }

    @Override
    public final void notifyNewValue(Object value) {
    }

    @Override
    public final Object awaitValue() {
        return null;
    }

    /**
     * It carries no state, so the same instance is returned whatever queue, value or entry is
     * given.
     */
    @Override
    public final ValueReference copyFor(ReferenceQueue queue, Object value, ReferenceEntry entry) {
        return this;
    }

    @Override
    public final Object get() {
        return null;
    }

    @Override
    public final int getWeight() {
        return 0;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
