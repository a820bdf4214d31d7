package unnamed;

/**
 * One class serves as the restore functions of several saver entries (ResolverTable, AppUtils2);
 * $dispatchType is fixed at construction and names the entry. Its save function keeps the value as
 * it is, so restoring gives back the saved value.
 */
public final class ByteCodecC implements Action1<Object> {
    public final byte $dispatchType;

    public ByteCodecC(byte b) {
        this.$dispatchType = b;
    }

    @Override
    public final Object invoke(Object saved) {
        return saved;
    }
}
