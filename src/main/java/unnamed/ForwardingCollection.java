/*
 * Wraps a collection so that DelegatingCollection forwards its operations to it through
 * delegate(). iterator() hands out the inner iterator wrapped in IteratorWrapper of kind 1. Both
 * toArray overloads go through the standardToArray helpers instead of the wrapped collection's own
 * toArray.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public class ForwardingCollection extends DelegatingCollection {
    /**
     * The wrapped collection; it is kept by reference, so changes to it show through this wrapper.
     */
    public final Collection collection;

    public ForwardingCollection(Collection collection) {
        this.collection = collection;
    }

    @Override // unnamed.DelegatingCollection
    public final Collection delegate() {
        return this.collection;
    }

    @Override // unnamed.DelegatingCollection, java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        Iterator it = this.collection.iterator();
        return new IteratorWrapper(it, (byte) 1);
    }

    @Override // unnamed.DelegatingCollection, java.util.Collection
    public final Object[] toArray() {
        return standardToArray();
    }

    @Override // unnamed.DelegatingCollection, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return standardToArray(objArr);
    }
}
