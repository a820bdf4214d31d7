/*
 * List with random access that can also return its elements from an inclusive start index onward.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList sliceFrom(int fromIndexInclusive);
}
