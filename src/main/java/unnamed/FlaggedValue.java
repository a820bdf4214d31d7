/*
 * Immutable pair of a ValueSource and a boolean flag.
 */
package unnamed;

public final class FlaggedValue {
    public final ValueSource value;
    public final boolean flag;

    public FlaggedValue(ValueSource valueSource, boolean z) {
        this.value = valueSource;
        this.flag = z;
    }
}
