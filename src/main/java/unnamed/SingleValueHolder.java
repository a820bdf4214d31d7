/*
 * Holds one ValueSource and rejects null at construction through Objects.requireNonNull.
 */
package unnamed;

public final class SingleValueHolder {
    public final ValueSource value;

    public SingleValueHolder(ValueSource value) {
        java.util.Objects.requireNonNull(value);
        this.value = value;
    }
}
