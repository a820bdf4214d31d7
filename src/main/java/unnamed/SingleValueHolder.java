package unnamed;

/**
 * Holds one ValueSource, fixed at construction.
 */
public final class SingleValueHolder {
    public final ValueSource value;

    public SingleValueHolder(ValueSource value) {
        EasingProvider.checkNotNull(value);
        this.value = value;
    }
}
