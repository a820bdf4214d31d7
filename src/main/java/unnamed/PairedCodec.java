package unnamed;

/**
 * A saver entry made of its save function (context and value to the saved form) and its restore
 * function (saved form back to the value).
 */
public final class PairedCodec implements ValueMapper {
    public final Object save;
    public final Object restore;

    public PairedCodec(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object transformWith(InvocationContext ctx, Object value) {
        return ((kotlin.jvm.functions.Function2) this.save).invoke(ctx, value);
    }

    @Override
    public Object mapValue(Object boxed) {
        return ((kotlin.jvm.functions.Function1) this.restore).invoke(boxed);
    }
}
