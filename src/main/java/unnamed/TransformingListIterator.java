/*
 * Adapts a list iterator so that elements reached by moving backwards pass through transform,
 * while index queries and hasPrevious go straight to the wrapped iterator. add and set always
 * throw UnsupportedOperationException. The constructor accepts any Iterator, but every backward
 * and index method casts the wrapped iterator to ListIterator, so a plain Iterator fails on those
 * calls.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class TransformingListIterator extends IteratorWrapper implements ListIterator {
    public TransformingListIterator(Iterator iterator) {
        super(iterator);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return transform(((ListIterator) this.delegate).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override // java.util.ListIterator
    public void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
