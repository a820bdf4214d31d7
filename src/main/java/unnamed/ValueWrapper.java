/*
 * Holds one payload and returns it unchanged from both provide and get.
 */
package unnamed;

public final class ValueWrapper implements ValueProvider {
    public final Payload value;

    public ValueWrapper(Payload value) {
        this.value = value;
    }

    @Override
    public final Payload provide() {
        return this.value;
    }

    public final Payload get() {
        return this.value;
    }
}
