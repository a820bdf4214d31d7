/*
 * Writes byte, short, int and long values as unsigned decimal text. The quoted flag, fixed at
 * construction, picks between appendQuoted and a raw append to the ExpansionBuffer.
 */
package unnamed;

public final class UnsignedWriter extends EventLogger {
    /**
     * When true, every number goes through appendQuoted instead of straight into the buffer.
     */
    public final boolean quoted;

    @Override
    public final void writeByte(byte b) {
        String text = UByteText.format(b);
        if (this.quoted) {
            appendQuoted(text);
            return;
        }
        text.getClass();
        ((ExpansionBuffer) this.buffer).appendString(text);
    }

    @Override
    public final void writeInt(int i) {
        // Example: -1 is written as 4294967295, not -1.
        String text = Integer.toUnsignedString(i);
        if (this.quoted) {
            appendQuoted(text);
            return;
        }
        text.getClass();
        ((ExpansionBuffer) this.buffer).appendString(text);
    }

    @Override
    public final void writeLong(long j) {
        // Example: -1 is written as 18446744073709551615.
        String text = Long.toUnsignedString(j);
        if (this.quoted) {
            appendQuoted(text);
            return;
        }
        text.getClass();
        ((ExpansionBuffer) this.buffer).appendString(text);
    }

    @Override
    public final void writeShort(short s) {
        String text = UShortText.format(s);
        if (this.quoted) {
            appendQuoted(text);
            return;
        }
        text.getClass();
        ((ExpansionBuffer) this.buffer).appendString(text);
    }

    public UnsignedWriter(ExpansionBuffer expansionBuffer, boolean z) {
        super(expansionBuffer);
        this.quoted = z;
    }
}
