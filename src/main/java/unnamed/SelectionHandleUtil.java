package unnamed;

public abstract class SelectionHandleUtil {
    public static final SemanticsKey selectionHandleInfo = new SemanticsKey("SelectionHandleInfo");

    // Returns the packed offset with its y coordinate reduced by one.
    public static final long shiftUpByOne(long j) {
        // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) - 1.0f;
        // The mask keeps y's sign bits out of x; for example, (3.0, 5.0) becomes (3.0, 4.0).
        return (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
    }
}
