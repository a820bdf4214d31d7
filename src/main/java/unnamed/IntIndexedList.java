/*
 * Declares a random-access list that can return another list of its own kind from sliceFrom, given
 * an int.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IntIndexedList<T> extends List<T>, RandomAccess {
   IntIndexedList<T> sliceFrom(int capacity);
}
