package unnamed;

/** Where one enum value sits in an int of bit fields: its field's width and offset, and its value. */
public final class FlagSlot {
    public final int offset;
    public final int bitWidth;
    public final int value;

    public FlagSlot(int offset, int bitWidth, int value) {
        this.offset = offset;
        this.bitWidth = bitWidth;
        this.value = value;
    }
}
