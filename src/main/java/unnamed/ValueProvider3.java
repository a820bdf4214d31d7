package unnamed;

public abstract interface ValueProvider3 extends ValueSource {
    /**
     * Supplies the current value of this ValueSource.
     */
    public abstract Object getValue();
}
