package unnamed;

/**
 * Two values kept together (variant 19: a sharing sheet's actions view and unlock code view).
 */
public final class CodecPair implements ValueMapper {
    public final Object first;
    public final Object second;
    public final byte variant;

    public CodecPair(Object first, Object second, byte variant) {
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    @Override
    public Object transformWith(InvocationContext ctx, Object value) {
        return ((kotlin.jvm.functions.Function2) this.first).invoke(ctx, value);
    }

    @Override
    public Object mapValue(Object boxed) {
        return ((kotlin.jvm.functions.Function1) this.second).invoke(boxed);
    }
}
