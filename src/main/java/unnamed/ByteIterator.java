/*
 * Iterator that can also hand out its next element as a primitive byte.
 */
package unnamed;

import java.util.Iterator;

public interface ByteIterator extends Iterator {
    byte nextByte();
}
