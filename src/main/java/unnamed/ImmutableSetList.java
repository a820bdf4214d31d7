/*
 * Copies a HashSet into a list of distinct items, ordered as the set iterates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public final class ImmutableSetList {
    public final ArrayList uniqueItems;

    public ImmutableSetList(HashSet hashSet) {
        this.uniqueItems = new ArrayList(Collections.unmodifiableList(new ArrayList(hashSet)));
    }
}
