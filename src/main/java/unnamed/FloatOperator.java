/*
 * Maps one float coordinate from source to target through positionFrom. The argument is packed
 * into a two-float long whose other half is set to half of one source dimension; which half is
 * used depends on mode.
 */
package unnamed;

public final class FloatOperator {
    public final byte mode;
    public final BinaryInvoker operation;

    public FloatOperator(BinaryInvoker binaryInvoker, byte b) {
        this.mode = b;
        this.operation = binaryInvoker;
    }

    public final float apply(float f, Coordinates source, Coordinates target) {
        switch (this.mode) {
            case 0: {
                // Mode 0: high half is half the upper 32 bits of source.packedSize (upper 200
                // gives 100.0f), low half is f, and the result is read from the low 32 bits.
                long l = Float.floatToRawIntBits((int)(source.packedSize() >> 32) / 2.0f);
                return Float.intBitsToFloat((int)(target.positionFrom(source, (long)Float.floatToRawIntBits(f) & 0xFFFFFFFFL | l << 32) & 0xFFFFFFFFL));
            }
            default: {
                // Any other mode swaps the roles: f goes in the high half, half the lower
                // dimension in the low half, and the result is read from the high 32 bits.
                float f2 = (int)(source.packedSize() & 0xFFFFFFFFL) / 2.0f;
                long l = Float.floatToRawIntBits(f);
                return Float.intBitsToFloat((int)(target.positionFrom(source, (long)Float.floatToRawIntBits(f2) & 0xFFFFFFFFL | l << 32) >> 32));
            }
        }
    }
}
