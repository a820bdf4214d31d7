/*
 * A Closeable resource that also reports its size as a byte count.
 */
package unnamed;

import java.io.Closeable;

public interface SizedCloseable extends Closeable {
    long getByteCount();
}
