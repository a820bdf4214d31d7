/*
 * Both modes share position and length: position counts the elements handed out and length caps
 * them, so hasNext turns false at the cap even if more remain.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterates either a limited number of elements of another iterator (kind 0)
 * or the bytes of a {@link ByteArrayHolder} (kind 1).
 */
public final class MixedIterator implements Iterator {
    public final byte kind;
    public final Object source;
    public int position;
    public final int length;

    /**
     * length is an upper bound, not the delegate's size; position starts at 0.
     */
    public MixedIterator(Iterator delegate, int length) {
        this.kind = 0;
        this.length = length;
        this.source = delegate;
    }

    public MixedIterator(ByteArrayHolder holder) {
        this.kind = 1;
        this.source = holder;
        this.position = 0;
        this.length = holder.bytes.length;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Stops at whichever ends first, e.g. length 3 over a five-element delegate yields
                // three elements.
                return position < length && ((Iterator) source).hasNext();
            default:
                return position < length;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.hasNext()) {
                    position++;
                    return ((Iterator) source).next();
                } else {
                    ThrowHelper.throwNoSuchElement();
                    return null;
                }
            default:
                // Byte mode skips the hasNext check; reading past the end logs the exception and
                // returns 0 rather than throwing NoSuchElementException.
                return nextByte();
        }
    }

    public byte nextByte() {
        try {
            return ((ByteArrayHolder) source).bytes[position++];
        } catch (ArrayIndexOutOfBoundsException e) {
            Logger4.logError(e.getMessage());
            return 0;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                ((Iterator) source).remove();
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
