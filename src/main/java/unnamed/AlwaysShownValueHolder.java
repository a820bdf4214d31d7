package unnamed;

/** A toString entry that is printed even when its value is null and null values are omitted. */
public final class AlwaysShownValueHolder extends ToStringValueHolder {
    public AlwaysShownValueHolder(byte kind) {
        super(kind);
    }
}
