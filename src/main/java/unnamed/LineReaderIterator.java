/*
 * Reads a BufferedReader line by line with one line of lookahead. hasNext reads a line and buffers
 * it, and next hands the buffered line out and clears the buffer. Once readLine returns null, the
 * eof flag stops any further reads.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineReaderIterator implements Iterator, ComposeSlotBase {
    public String nextLine;
    public boolean eof;
    public final ReaderHolder reader;

    public LineReaderIterator(ReaderHolder reader) {
        this.reader = reader;
    }

    @Override
    public boolean hasNext() {
        try {
            String str = this.nextLine;
            // A buffered line, or an end already reached, answers without reading, so repeated
            // hasNext calls never skip a line.
            if (str != null || this.eof) {
                return str != null;
            }
            String readLine = ((BufferedReader) this.reader.reader).readLine();
            this.nextLine = readLine;
            if (readLine == null) {
                this.eof = true;
            }
            return readLine != null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Object next() {
        if (hasNext()) {
            String value = this.nextLine;
            // Clearing the buffer makes the following hasNext read a fresh line.
            this.nextLine = null;
            value.getClass();
            return value;
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows checked exceptions such as IOException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
