/*
 * Persistent list stored as one flat array; an append that would push the size past 32 moves to a
 * PersistentVectorBuilder instead. No method here writes into an existing elements array, because
 * growing always copies it first.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

import kotlinx.collections.immutable.PersistentList;
import kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import kotlinx.collections.immutable.implementations.immutableList.BufferIterator;
import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

public final class SmallPersistentList extends AbstractPersistentList {
    /**
     * Shared empty list backed by a zero-length array.
     */
    public static final SmallPersistentList EMPTY = new SmallPersistentList(new Object[0]);
    public final Object[] elements;

    public SmallPersistentList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final PersistentList addAllPersistent(Collection collection) {
        // An empty collection returns this same instance without making a copy.
        if (collection.isEmpty()) {
            return this;
        }
        // Up to 32 elements are kept in a flat array; larger lists go through the builder.
        if (this.size() + collection.size() <= 32) {
            int i = this.size();
            // Copies into a new array of the combined length and fills the tail in the
            // collection's iteration order; for example, 30 elements plus 2 gives a flat list of
            // 32, while 30 plus 3 goes to the builder.
            Object[] copy = Arrays.copyOf(this.elements, i + collection.size());
            int i2 = this.size();
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                copy[i2++] = it.next();
            }
            return new SmallPersistentList(copy);
        }
        PersistentVectorBuilder listBuilder = builder();
        listBuilder.addAll(collection);
        return listBuilder.build();
    }

    @Override
    public final PersistentVectorBuilder builder() {
        // The builder starts from this list, with this array as its tail, a null root and shift 0.
        return new PersistentVectorBuilder(this, null, this.elements, 0);
    }

    @Override
    public final Object get(int i) {
        ComposeUtils4.checkIndex(i, this.size());
        return this.elements[i];
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final int indexOf(Object obj) {
        // Returns -1 when no element equals obj; lastIndexOf does the same search starting from
        // the end.
        return kotlin.collections.ArraysKt.indexOf(this.elements, obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return kotlin.collections.ArraysKt.lastIndexOf(this.elements, obj);
    }

    @Override
    public final ListIterator listIterator(int i) {
        ComposeUtils4.checkPositionIndex(i, this.size());
        return new BufferIterator(this.elements, i, this.size());
    }
}
