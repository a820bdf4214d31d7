package unnamed;

/**
 * One class serves as the save functions of the saver entries of sheets, cards, badges, icons, dots and themes (ResolverTable); $dispatchType
 * is fixed at construction and names the entry. The first argument is the saver's context, the
 * second the value to save. Every entry saves its value as it is, the way an automatic saver does,
 * so that the paired restore function (ByteCodecC) gets back the same value.
 */
public final class ByteCodecD implements ComposeFunction2 {
    public final byte $dispatchType;

    public ByteCodecD(byte b) {
        this.$dispatchType = b;
    }

    @Override
    public final Object invoke(Object context, Object value) {
        return value;
    }
}
