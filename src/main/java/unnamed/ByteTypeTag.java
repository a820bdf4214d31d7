/*
 * Holds nine shared type-tag constants, all built with type code 3, over a constructor that hands
 * the code straight to TypeTagBase.
 */
package unnamed;

public final class ByteTypeTag extends TypeTagBase {

    /**
     * The nine constants are separate objects with the same code, so comparing codes can't tell
     * them apart while comparing references can.
     */
    public static final ByteTypeTag variantOne = new ByteTypeTag((byte)3);
    public static final ByteTypeTag variantTwo = new ByteTypeTag((byte)3);
    public static final ByteTypeTag variantThree = new ByteTypeTag((byte)3);
    public static final ByteTypeTag variantFour = new ByteTypeTag((byte)3);
    public static final ByteTypeTag variantFive = new ByteTypeTag((byte)3);
    public static final ByteTypeTag variantSix = new ByteTypeTag((byte)3);
    public static final ByteTypeTag variantSeven = new ByteTypeTag((byte)3);
    public static final ByteTypeTag variantEight = new ByteTypeTag((byte)3);
    public static final ByteTypeTag variantNine = new ByteTypeTag((byte)3);

    public ByteTypeTag(final byte typeCode) {
        super(typeCode);
    }
}
