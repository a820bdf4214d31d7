/*
 * Contract for reading a long value from a BufferPool at a given offset.
 */
package unnamed;

public interface LongResolver {
    long resolveLong(BufferPool buffer, int offset);
}
