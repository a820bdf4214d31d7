package unnamed;

import java.util.Iterator;
import java.util.List;

/** Iterates the overlapping pairs a broadphase pass found; hasMore tells whether one is left. */
public final class ContactIterator implements Iterator {
    public final List pairs;
    public int index;
    public boolean hasMore;

    public ContactIterator(List pairs) {
        this.pairs = pairs;
        this.hasMore = !pairs.isEmpty();
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Object next() {
        Object pair = this.pairs.get(this.index++);
        this.hasMore = this.index < this.pairs.size();
        return pair;
    }
}
