package unnamed;

/**
 * One class serves as the save functions of several saver entries (ResolverTable); $dispatchType
 * is fixed at construction and names the entry. The first argument is the saver's context, the
 * second the value to save. Every entry saves its value as it is, the way an automatic saver does,
 * so that the paired restore function (ByteCodecC) gets back the same value.
 */
public final class ByteCodecA implements ComposeFunction2 {
    public final byte $dispatchType;

    public ByteCodecA(byte b) {
        this.$dispatchType = b;
    }

    @Override
    public final Object invoke(Object context, Object value) {
        return value;
    }
}
