package unnamed;

/**
 * Always returns the single Payload given at construction.
 */
public final class ValueWrapper extends ValueProvider {
    public final Payload value;

    public ValueWrapper(Payload value) {
        this.value = value;
    }

    @Override
    public final Payload get() {
        return this.value;
    }
}
