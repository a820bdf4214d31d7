package unnamed;

/** A long value boxed as an object. */
public final class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }
}
