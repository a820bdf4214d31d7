/*
 * Holds one ResultBinder and rejects null with NullPointerException at construction.
 */
package unnamed;

public final class NonNullHolder {
    public final ResultBinder value;

    public NonNullHolder(ResultBinder value) {
        java.util.Objects.requireNonNull(value);
        this.value = value;
    }
}
