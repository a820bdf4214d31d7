/*
 * Read-only List view over a string store. Reads, byte-string access and iteration are passed to
 * the store, and iterators are wrapped so they cannot modify it. Changes made to the store show
 * through this view.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList implements RandomAccess, StringListSource {
    public final StringStore list;

    public StringListView(StringStore list) {
        this.list = list;
    }

    @Override
    public final List underlyingElements() {
        // The wrapper lets callers see the store's elements but not change them through this list.
        return Collections.unmodifiableList(this.list.elements);
    }

    @Override
    public final ByteSequence byteStringAt(int v) {
        return this.list.byteStringAt(v);
    }

    @Override
    public final void addBytes(ByteArrayHolder byteArrayHolder) {
        // Adding is refused, like the mutators AbstractList leaves unimplemented.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int v) {
        // Each element is cast to String, so a non-String stored value throws ClassCastException
        // here.
        return (String) this.list.get(v);
    }

    @Override
    public final Iterator iterator() {
        // The store's iterator is wrapped so removal through it is not exposed.
        ReadOnlyIterator iterator = new ReadOnlyIterator((byte) 0);
        iterator.source = this.list.iterator();
        return iterator;
    }

    @Override
    public final ListIterator listIterator(int v) {
        ReadOnlyListIterator iterator = new ReadOnlyListIterator((byte) 0);
        iterator.source = this.list.listIterator(v);
        return iterator;
    }

    @Override
    public final StringListView unmodifiableView() {
        // Already read-only, so the view returns itself instead of wrapping again.
        return this;
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
