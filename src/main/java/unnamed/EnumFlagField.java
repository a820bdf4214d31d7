/*
 * Decodes an enum value packed into a bit range of an int flags word. The constructor sizes the
 * range from the number of entries. decode masks out those bits and finds the entry whose number
 * matches.
 */
package unnamed;

public final class EnumFlagField extends BaseStage {
    public final NumberedEnum[] entries;

    public EnumFlagField(int bitMask, NumberedEnum[] entries) {
        // The width passed to the base is the number of bits for the highest entry index.
        super((byte) 0, bitMask, EnumFlagField.bitWidth(entries));
        this.entries = entries;
    }

    // Number of bits needed to store the highest entry index.
    private static int bitWidth(NumberedEnum[] enumEntries) {
        if(enumEntries == null) {
            ThrowHelper.throwIllegalArgument("Argument for @NotNull parameter \'enumEntries\' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
            throw null;
        }
        int highest = enumEntries.length - 1;
        // With a single entry the index is 0, which has no set bit, so one bit is still reserved.
        if(highest == 0) {
            return 1;
        }
        // Returns one more than the highest set bit. For 5 entries, highest = 4 (binary 100), so
        // bit 2 gives a width of 3.
        for(int bit = 31; bit >= 0; bit--) {
            if((1 << bit & highest) != 0) {
                return 1 + bit;
            }
        }
        ClassErrors.raise(enumEntries.getClass(), "Empty enum: ");
        throw null;
    }

    @Override
    public final Object decode(int flags) {
        int mask = (1 << this.bitWidth) - 1;
        int offset = this.offset;
        // Example with offset 4 and width 3: the mask is 0x70, and flags 0x50 yields 5.
        int value = (flags & mask << offset) >> offset;
        // Linear search by getNumber, not by array position. A value that matches no entry returns
        // null.
        for(int i = 0; i < this.entries.length; ++i) {
            NumberedEnum entry = this.entries[i];
            if(entry.getNumber() == value) {
                return entry;
            }
        }
        return null;
    }
}
