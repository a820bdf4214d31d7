package unnamed;

/**
 * Iterator over exactly one value, which may be null.
 */
public final class SingleElementIterator extends ReadOnlyIterator {
    public boolean consumed;
    public final Object value;

    public SingleElementIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        // After the first next, hasNext is false and further calls go to
        // ThrowHelper.throwNoSuchElement.
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }
}
