/*
 * Object pool of StringBuilders: new ones start with a capacity of 128, and reset empties a
 * builder for reuse.
 */
package unnamed;

public final class StringBuilderPool extends ObjectPool {
    @Override
    public final Object create() {
        return new StringBuilder(0x80);
    }

    @Override
    public final Object reset(Object instance) {
        StringBuilder builder = (StringBuilder) instance;
        // setLength(0) clears the content but keeps the buffer, so a builder that grew past 128
        // stays large.
        builder.setLength(0);
        return builder;
    }

    public StringBuilderPool(int capacity) {
        super(capacity);
    }
}
