/*
 * A TimedSource whose getTimeMillis returns the same long on every call, fixed at construction.
 */
package unnamed;

public final class FixedLongSupplier implements TimedSource {

    public final long value;

    public FixedLongSupplier(long value) {
        this.value = value;
    }

    @Override
    public long getTimeMillis() {
        return this.value;
    }
}
