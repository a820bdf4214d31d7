/*
 * Yields each accepted pair of values whose bounds overlap, pairing every leaf drawn from source
 * with the leaves of the tree rooted at cache.root. advance walks that tree without a stack,
 * moving through parent links and keeping its place in current and cursor, so a walk pauses at
 * each hit and resumes on the next call. pending holds the pair found ahead, and next copies it
 * into result before searching for the one after.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class ContactTreeIterator implements Iterator {
    /**
     * Source leaf whose walk is in progress, or null between walks.
     */
    public TreeLeaf current;
    /**
     * Tree node to test next for current; null means the next walk starts at the root.
     */
    public TreeNode cursor;
    public final ContactCache cache;
    public final Iterator source;
    /**
     * Values of source leaves whose walk has finished. A tree leaf with one of these values is
     * skipped, so a pair met from both sides is reported once.
     */
    public final HashMap visited;
    /**
     * One instance is reused by every next call, so a returned pair is overwritten by the
     * following call; callers copy it if they need it longer.
     */
    public final ObjectPair result;
    public final ObjectPair pending;
    public boolean hasMore;

    public ContactTreeIterator(ContactCache cache, Iterator source) {
        this.cache = cache;
        this.source = source;
        this.visited = new HashMap<>();
        this.result = new ObjectPair();
        this.pending = new ObjectPair();
        // Runs after the other fields are set, since it already draws from source and fills
        // pending.
        this.hasMore = advance();
    }

    /**
     * Walks the tree for each source leaf until an overlapping, accepted pair is found.
     * Leaves whose walk is finished are remembered so every pair is reported once.
     */
    public final boolean advance() {
        boolean found;
        do {
            Iterator source = this.source;
            // A paused walk is finished before source is drained.
            if (!source.hasNext() && this.current == null) {
                return false;
            }
            TreeLeaf entry = this.current;
            if (entry == null) {
                entry = (TreeLeaf) source.next();
                this.current = entry;
            }
            TreeNode node = this.cursor;
            ContactCache cache = this.cache;
            if (node == null) {
                node = (TreeNode) cache.root;
                this.cursor = node;
            }
            found = false;
            // A node with a null left child is treated as a leaf. An inner node is entered through
            // its left child only when its bounds overlap, which prunes whole subtrees.
            while (node != null) {
                Bounds nodeBounds = (Bounds) node.bounds;
                Bounds entryBounds = (Bounds) entry.bounds;
                Object entryValue = entry.value;
                boolean overlaps = nodeBounds.intersects(entryBounds);
                HashMap visited = this.visited;
                if (overlaps) {
                    TreeNode left = (TreeNode) node.left;
                    if (left != null) {
                        node = left;
                        continue;
                    }
                    Object otherValue = ((TreeLeaf) node).value;
                    // The filter sees the tree value first and the source value second, while
                    // pending stores them the other way round.
                    if (((PairFilter) cache.filter).accepts(otherValue, entryValue) && !visited.containsKey(otherValue)) {
                        ObjectPair pending = this.pending;
                        pending.first = entryValue;
                        pending.second = otherValue;
                        found = true;
                    }
                }
                // Climbs until the node is a left child and then steps to its right sibling;
                // reaching the root ends the walk. The climb runs even after a hit, so cursor
                // already points past the reported leaf and the resumed walk does not report it
                // again.
                boolean climbed;
                while (true) {
                    TreeNode parent = (TreeNode) node.parent;
                    if (parent == null) {
                        climbed = false;
                        break;
                    }
                    if (node == (TreeNode) parent.left) {
                        node = (TreeNode) parent.right;
                        climbed = true;
                        break;
                    }
                    node = parent;
                }
                this.cursor = node;
                // At the end of a walk the source value is marked visited and the position
                // cleared. If the last leaf was a hit, found is still true and that pair is
                // returned.
                if (!climbed) {
                    visited.put(this.current.value, Boolean.TRUE);
                    this.current = null;
                    this.cursor = null;
                    break;
                }
                if (found) {
                    break;
                }
            }
        } while (!found);
        return true;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public final Object next() {
        // Copies before advancing because advance overwrites pending with the next pair.
        if (hasMore) {
            ObjectPair pending = this.pending;
            Object first = pending.first;
            ObjectPair result = this.result;
            result.first = first;
            result.second = pending.second;
            hasMore = advance();
            return result;
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
