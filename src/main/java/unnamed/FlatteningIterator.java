/*
 * Walks the elements of many iterators in turn. outerIterator yields the inner iterators,
 * currentIterator is the one being read, and iteratorStack keeps outer iterators to return to
 * later. When an inner iterator is itself a FlatteningIterator, its state is merged into this one
 * instead of nesting. currentIterator must be set before the first hasNext call. remove acts on
 * the iterator that produced the last element.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;

public final class FlatteningIterator implements Iterator {
    public ArrayDeque iteratorStack;
    public Iterator outerIterator;
    public Iterator currentIterator;
    public Iterator lastIterator;

    @Override
    public final boolean hasNext() {
        while(true) {
            Iterator current = this.currentIterator;
            Objects.requireNonNull(current);
            if (current.hasNext()) {
                return true;
            }

            Iterator iterator;
            // Finds an outer iterator with more inner iterators, taking them from the front of the
            // stack in turn. When both run out, iteration is finished.
            while(true) {
                iterator = this.outerIterator;
                if (iterator == null || !iterator.hasNext()) {
                    ArrayDeque stack = this.iteratorStack;
                    if (stack == null || stack.isEmpty()) {
                        iterator = null;
                        break;
                    }

                    iterator = (Iterator)this.iteratorStack.removeFirst();
                    this.outerIterator = iterator;
                } else {
                    break;
                }
            }

            this.outerIterator = iterator;
            if (iterator == null) {
                return false;
            }

            iterator = (Iterator)this.outerIterator.next();
            this.currentIterator = iterator;
            // Merging a nested iterator keeps the depth flat. The current outer iterator is
            // pushed, then the nested stack is moved across from its back, so it lands in front in
            // its original order. For example, a nested stack [A, B] and our stack [C] with outer
            // O become [A, B, O, C]. The nested iterator's stack is emptied by this move.
            if (iterator instanceof FlatteningIterator) {
                FlatteningIterator nested = (FlatteningIterator) iterator;
                this.currentIterator = nested.currentIterator;
                ArrayDeque stack = this.iteratorStack;
                if (stack == null) {
                    stack = new ArrayDeque();
                    this.iteratorStack = stack;
                }

                stack.addFirst(this.outerIterator);
                ArrayDeque nestedStack = nested.iteratorStack;
                if (nested.iteratorStack != null) {
                    while (!nestedStack.isEmpty()) {
                        this.iteratorStack.addFirst((Iterator) nestedStack.removeLast());
                    }
                }

                this.outerIterator = nested.outerIterator;
            }
        }
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            Iterator current = this.currentIterator;
            // Remembers which inner iterator produced this element so remove can reach it.
            this.lastIterator = current;
            Objects.requireNonNull(current);
            return current.next();
        } else {
            // The helper throws once all iterators are exhausted. The return statement only
            // satisfies the compiler.
            ThrowHelper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        Iterator last = this.lastIterator;
        if (last != null) {
            last.remove();
            // Clearing the reference allows only one remove per next, and a second call fails.
            this.lastIterator = null;
        } else {
            IllegalStateLogger.throwIllegalState("no calls to next() since the last call to remove()");
        }
    }
}
