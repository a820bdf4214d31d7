package unnamed;

/**
 * A saver entry made of its save function (context and value to the saved form) and its restore
 * function (saved form back to the value).
 */
public final class PairedCodec {
    public final Object save;
    public final Object restore;

    public PairedCodec(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}
