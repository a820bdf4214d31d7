/*
 * Matches path entries against a node path by ObjectUtils.areEqual on each record's path. Every
 * entry is cast to PathEntryRecord, so any other element type throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class EntryFilter implements PathEntryIndex {
    public final ArrayList entries;

    public EntryFilter(ArrayList entries) {
        this.entries = entries;
    }

    @Override
    public final boolean hasNoEntriesFor(kotlin.reflect.jvm.internal.impl.name.FqName nodePath) {
        // An empty list answers true at once; otherwise the scan stops at the first match and
        // returns false.
        if (this.entries.isEmpty()) {
            return true;
        }
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            PathEntryRecord record = (PathEntryRecord) ((PathEntry) it.next());
            if (ObjectUtils.areEqual(record.path, nodePath)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void collectEntries(kotlin.reflect.jvm.internal.impl.name.FqName nodePath, ArrayList result) {
        // Matches are appended in list order, and duplicates in the list are appended more than
        // once.
        for (Object obj : this.entries) {
            PathEntryRecord record = (PathEntryRecord) ((PathEntry) obj);
            if (ObjectUtils.areEqual(record.path, nodePath)) {
                result.add(obj);
            }
        }
    }

    @Override
    public final Collection findEntries(kotlin.reflect.jvm.internal.impl.name.FqName nodePath, Action1 action1) {
        // Wraps the list in an IterableSequence, passes it with ENTRY_MAPPER and a PathMatcher for
        // nodePath through the kotlin.sequences helpers, and returns the resulting collection.
        return kotlin.sequences.a.R(kotlin.sequences.a.F(kotlin.sequences.a.O(new IterableSequence(this.entries, (byte) 1), SequenceFunctions.ENTRY_MAPPER), new PathMatcher(nodePath, (byte) 1)));
    }
}
