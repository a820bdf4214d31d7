/*
 * A multimap whose entry view, lookup, removal and replacement all return sets.
 */
package unnamed;

import java.util.Set;

public interface SetMultimap extends MultiMapBase {
    Set entries();

    Set get(Object obj);

    Set removeAll(Object obj);

    Set replaceValues(Object obj, Iterable iterable);
}
